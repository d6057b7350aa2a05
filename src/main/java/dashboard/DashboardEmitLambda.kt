/*
 * Serves as a no-argument callback that, on each call, sends the SuccessState singleton to the
 * main dashboard through the view model.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

/** Replaces `() -> Unit { emitToMainDashboard(SuccessState) }`. */
class DashboardEmitLambda(private val viewModel: MyUmangDashboardFragmentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.emitToMainDashboard(SuccessState.instance)
    }
}
