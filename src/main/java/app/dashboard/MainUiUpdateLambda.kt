/*
 * Emits two shimmer placeholder states into the dashboard's main UI list, one after the other.
 */
package app.dashboard

import app.caldaro.callbacks.QuickServicesShimmerState
import app.caldaro.callbacks.ShimmerState2
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class MainUiUpdateLambda(private val viewModel: ServiceDashboardViewModel) {
    suspend fun invoke() {
        viewModel.updateMainUIListAndEmitUpdate(QuickServicesShimmerState.instance)
        // Runs only after the quick-services update returns, so the order of the two states is
        // fixed.
        viewModel.updateMainUIListAndEmitUpdate(ShimmerState2.INSTANCE)
    }
}
