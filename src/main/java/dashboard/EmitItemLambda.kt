/*
 * Function object that wraps any clicked item in OnServiceClick and passes it to
 * emitToMainDashboard without suspending.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class EmitItemLambda(
    private val viewModel: MyUmangDashboardFragmentViewModel,
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        viewModel.emitToMainDashboard(OnServiceClick(it))
    }
}
