/*
 * Suspending emission of the single ServiceRefreshEvent instance on the main dashboard shared
 * flow; LaunchRefreshLambda runs it in a coroutine.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class EmitRefreshLambda(
    private val viewModel: MyUmangDashboardFragmentViewModel,
) {

    suspend operator fun invoke() {
        viewModel._mainDashboardSharedFlow.emit(ServiceRefreshEvent.INSTANCE)
    }
}
