/*
 * Invoking it launches a coroutine through launchDefault that puts the shimmer placeholder into
 * the dashboard list and then runs the AQI check for the given activity.
 */
package dashboard

import android.app.Activity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import app.files.launchDefault
import app.caldaro.callbacks.ShimmerState

/**
 * Lambda that updates shimmer state and launches AQI check.
 */
class LaunchAqiAction(
    private val viewModel: MyUmangDashboardFragmentViewModel,
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        viewModel.launchDefault {
            // Shimmer is emitted first, so the list shows loading while the check runs.
            viewModel.updateMainUIListAndEmitUpdate(ShimmerState.instance)
            viewModel.checkForAqi(activity)
        }
    }
}
