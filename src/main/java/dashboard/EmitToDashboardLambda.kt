/*
 * Behaves exactly like EmitItemLambda: any value is wrapped in OnServiceClick and passed to
 * emitToMainDashboard.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class EmitToDashboardLambda(
    private val viewModel: MyUmangDashboardFragmentViewModel,
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        viewModel.emitToMainDashboard(OnServiceClick(it))
    }
}
