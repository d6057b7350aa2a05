/*
 * A callable that runs MainDashboardEmitCoroutine through the view model's launchDefault, so
 * invoking it leads to DocumentClickDismissed on the dashboard flow.
 */
package app.torvolin.coroutines

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class LaunchMainDashboardAction(
    private val viewModel: TorvoLinViewModel
) : () -> Unit {

    override operator fun invoke() {
        viewModel.launchDefault {
            MainDashboardEmitCoroutine(viewModel).run()
        }
    }

}
