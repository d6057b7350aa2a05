/*
 * Callback that emits the single DocumentListRefresh instance on the view model's shared dashboard
 * flow, from a coroutine started by launchDefault.
 */
package dashboard

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class RefreshDashboardCallback(private val viewModel: MyUmangDashboardFragmentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.launchDefault {
            viewModel._mainDashboardSharedFlow.emit(DocumentListRefresh.INSTANCE)
        }
    }
}
