/*
 * Coroutine body that wraps one quick service in a QuickServiceClickEvent and emits it on the view
 * model's main dashboard shared flow; QuickServiceClickHandler launches it per click.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import kotlinx.coroutines.CoroutineScope

class QuickServiceEmitLambda(
    private val viewModel: MyUmangDashboardFragmentViewModel,
    private val service: QuickServiceData
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._mainDashboardSharedFlow.emit(QuickServiceClickEvent(service))
    }
}
