/*
 * Launches a coroutine with launchDefault that builds a MainDashboardRefreshCoroutine for the view
 * model and invokes it once.
 */
package app.torvolin.coroutines

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

fun TorvoLinLaunchLambda(
    viewModel: TorvoLinViewModel
) = viewModel.launchDefault {
    MainDashboardRefreshCoroutine(viewModel).invoke()
}
