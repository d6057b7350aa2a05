/*
 * No-argument callback that runs EmitRefreshLambda through the view model's launchDefault, letting
 * non-suspending code request a dashboard refresh.
 */
package dashboard

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class LaunchRefreshLambda(
    private val viewModel: MyUmangDashboardFragmentViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.launchDefault {
            EmitRefreshLambda(viewModel = viewModel).invoke()
        }
    }
}
