/*
 * Emits IssuersIdleEvent.INSTANCE on the view model's explore-dashboard shared flow, and can
 * suspend while that flow accepts the value.
 */
package app.torvolin.coroutines

import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class ExploreDashboardEmitLambda(private val viewModel: TorvoLinViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._exploreDashboardSharedFlow.emit(IssuersIdleEvent.INSTANCE)
    }
}
