/*
 * Callback that puts a shimmer placeholder state into the dashboard list and then fetches AQI,
 * both in one launched coroutine.
 */
package dashboard

import app.caldaro.callbacks.ShimmerState
import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class FetchAqiCallback(private val viewModel: MyUmangDashboardFragmentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.launchDefault {
            // Runs before fetchAQI, so the shimmer update is requested before the fetch starts.
            viewModel.updateMainUIListAndEmitUpdate(ShimmerState.instance)
            viewModel.fetchAQI()
        }
    }
}
