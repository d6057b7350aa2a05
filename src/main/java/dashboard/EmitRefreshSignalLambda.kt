/*
 * Emits the same ServiceRefreshEvent instance as EmitRefreshLambda on the shared flow, so
 * collectors cannot tell the two sources apart.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class EmitRefreshSignalLambda(
    private val viewModel: MyUmangDashboardFragmentViewModel,
) {

    suspend operator fun invoke() {
        viewModel._mainDashboardSharedFlow.emit(ServiceRefreshEvent.INSTANCE)
    }
}
