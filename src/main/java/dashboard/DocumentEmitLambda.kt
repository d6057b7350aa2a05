/*
 * Coroutine body that emits OnMyDocClick for one document on the view model's main dashboard
 * shared flow, from the suspend invoke that DocumentClickHandler starts via launchDefault.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import kotlinx.coroutines.CoroutineScope

class DocumentEmitLambda(
    private val viewModel: MyUmangDashboardFragmentViewModel,
    private val document: Document
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._mainDashboardSharedFlow.emit(OnMyDocClick(document))
    }
}
