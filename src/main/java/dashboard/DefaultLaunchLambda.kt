/*
 * Function object that hands launchDefault a block running RegisterFailureEvent for the view
 * model, usable wherever a () -> Unit callback fits.
 */
package dashboard

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class DefaultLaunchLambda(private val viewModel: MyUmangDashboardFragmentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.launchDefault(
            block = { RegisterFailureEvent(viewModel)() },
        )
    }
}
