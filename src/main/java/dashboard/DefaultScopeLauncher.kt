/*
 * No-argument callback that starts a launchDefault coroutine on the view model, which runs
 * EmitRefreshSignalLambda once.
 */
package dashboard

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class DefaultScopeLauncher(
    private val viewModel: MyUmangDashboardFragmentViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.launchDefault { EmitRefreshSignalLambda(viewModel)() }
    }
}
