/*
 * Suspends while the fragment's view model runs loadIssuedDocIfLinked.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment

suspend fun loadIssuedDocCoroutine(fragment: MyUmangDashboardFragment) {
    fragment.viewModel.loadIssuedDocIfLinked()
}
