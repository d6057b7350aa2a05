/*
 * No-argument callback starting a launchIO coroutine on the view model that runs
 * IssuedDocumentsFetchLambda to refetch issued documents.
 */
package dashboard

import app.files.launchIO
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class IoScopeLauncher(
    private val viewModel: MyUmangDashboardFragmentViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.launchIO(block = IssuedDocumentsFetchLambda(viewModel))
    }
}
