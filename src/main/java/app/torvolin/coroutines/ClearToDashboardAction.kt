/*
 * A callable that makes the view model emit the idle event and clear back to the main dashboard.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class ClearToDashboardAction(
    private val viewModel: TorvoLinViewModel
) : () -> Unit {

    override operator fun invoke() {
        viewModel.emitAndClearToMainDashboard(LoadIdleEvent.INSTANCE)
    }

}
