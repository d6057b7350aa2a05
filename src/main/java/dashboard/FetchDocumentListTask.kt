/*
 * Asks the fragment's view model to fetch the issued document list, passing true for both flags.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment

internal class FetchDocumentListTask(
    private val fragment: MyUmangDashboardFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.apply {
            fetchIssuedDocumentList(
                true,
                true
            )
        }
    }
}
