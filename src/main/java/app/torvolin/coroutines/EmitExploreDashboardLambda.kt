/*
 * Suspending block that emits the CategoryIdle singleton on the view model's explore dashboard
 * shared flow each time it is invoked.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import kotlinx.coroutines.CoroutineScope

class EmitExploreDashboardLambda(
    private val viewModel: TorvoLinViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._exploreDashboardSharedFlow.emit(CategoryIdle.INSTANCE)
    }
}
