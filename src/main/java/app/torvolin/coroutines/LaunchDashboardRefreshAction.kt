/*
 * Non-suspending callback, so callers need no scope, that launches a coroutine via the view
 * model's launchDefault helper and emits RefreshIdleEvent on the main dashboard flow.
 */
package app.torvolin.coroutines

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class LaunchDashboardRefreshAction(
    private val viewModel: TorvoLinViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.launchDefault {
            viewModel._mainDashboardSharedFlow.emit(RefreshIdleEvent.INSTANCE)
        }
    }
}
