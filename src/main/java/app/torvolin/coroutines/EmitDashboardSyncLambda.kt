/*
 * Suspending block that emits the CollectionIdle singleton on the view model's main dashboard
 * shared flow once per invocation.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import kotlinx.coroutines.CoroutineScope

class EmitDashboardSyncLambda(
    private val viewModel: TorvoLinViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._mainDashboardSharedFlow.emit(CollectionIdle.INSTANCE)
    }
}
