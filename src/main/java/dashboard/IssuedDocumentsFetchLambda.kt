package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that asks the view model for the issued document list with isRefresh set.
 */
class IssuedDocumentsFetchLambda(
    private val viewModel: MyUmangDashboardFragmentViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only the second flag is passed; the first keeps its default value
        viewModel.fetchIssuedDocumentList(isRefresh = true)
    }
}
