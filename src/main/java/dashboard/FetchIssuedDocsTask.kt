/*
 * Wraps one suspending call to the view model's fetchIssuedDocsList with true as its first
 * argument, as a callable task.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class FetchIssuedDocsTask(private val viewModel: MyUmangDashboardFragmentViewModel) {
    suspend operator fun invoke() {
        viewModel.apply {
            // The second argument keeps its default value.
            fetchIssuedDocsList(
                true
            )
        }
    }
}
