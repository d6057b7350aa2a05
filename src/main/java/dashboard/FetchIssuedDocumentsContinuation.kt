/*
 * Suspending call to fetchIssuedDocumentList with both flags false, returning whatever that method
 * returns.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class FetchIssuedDocumentsContinuation(
    private val viewModel: MyUmangDashboardFragmentViewModel,
) {

    suspend operator fun invoke() = viewModel.fetchIssuedDocumentList(false, false)
}
