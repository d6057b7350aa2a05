/*
 * Refreshes the dashboard through the fragment's view model using the hosting activity;
 * requireActivity throws if the fragment is not attached when invoked.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment

class RefreshDashboardOnResumeLambda(private val fragment: MyUmangDashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refreshMainDashboardOnResume(fragment.requireActivity())
    }
}
