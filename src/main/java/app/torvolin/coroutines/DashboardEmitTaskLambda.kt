/*
 * Wraps a plain callback that, when called, starts a coroutine through launchDefault and emits
 * DocumentClickCleared on the dashboard shared flow.
 */
package app.torvolin.coroutines

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class DashboardEmitTaskLambda(private val viewModel: TorvoLinViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.launchDefault {
            viewModel._mainDashboardSharedFlow.emit(value = DocumentClickCleared.INSTANCE)
        }
    }
}
