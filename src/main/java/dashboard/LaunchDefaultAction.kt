/*
 * A no-argument callback that starts a DefaultDispatchTask for the view model through the view
 * model's launchDefault each time it is called.
 */
package dashboard

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class LaunchDefaultAction(private val viewModel: MyUmangDashboardFragmentViewModel) :
    () -> Unit {
    override fun invoke() {
        this.viewModel.launchDefault {
            DefaultDispatchTask(viewModel)()
        }
    }
}
