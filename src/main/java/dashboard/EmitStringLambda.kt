/*
 * Function object that wraps a string in ServiceViewAllClickEvent and passes it to
 * emitToMainDashboard without suspending.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class EmitStringLambda(
    private val viewModel: MyUmangDashboardFragmentViewModel,
) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.emitToMainDashboard(ServiceViewAllClickEvent(it))
    }
}
