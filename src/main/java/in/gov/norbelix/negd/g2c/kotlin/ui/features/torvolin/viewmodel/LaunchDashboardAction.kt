/*
 * Non-suspending entry point that hands the dashboard event emission to the viewmodel's
 * launchDefault.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import app.files.launchDefault

class LaunchDashboardAction(
    private val viewModel: TorvoLinViewModel
) {

    operator fun invoke() {
        viewModel.launchDefault {
            EmitDashboardEventContinuation(viewModel)()
        }
    }
}
