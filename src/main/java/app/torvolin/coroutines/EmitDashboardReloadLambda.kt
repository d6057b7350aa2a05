/*
 * A suspending block that emits LoadIdleEvent on the dashboard shared flow in the caller's
 * coroutine. The scope argument is not used.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import kotlinx.coroutines.CoroutineScope

internal class EmitDashboardReloadLambda(private val viewModel: TorvoLinViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._mainDashboardSharedFlow.emit(value = LoadIdleEvent.INSTANCE)
    }
}
