/*
 * A suspending block that emits RefreshIdleEvent on the dashboard shared flow. It ignores the
 * scope argument and runs in whichever coroutine calls it.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import kotlinx.coroutines.CoroutineScope

internal class EmitDashboardRefreshLambda(private val viewModel: TorvoLinViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._mainDashboardSharedFlow.emit(value = RefreshIdleEvent.INSTANCE)
    }
}
