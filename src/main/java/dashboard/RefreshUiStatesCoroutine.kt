/*
 * Applies two shimmer UI states in turn, QuickServicesShimmerState and then ShimmerState2. Each
 * one updates the main UI list and emits an update.
 */
package dashboard

import app.caldaro.callbacks.QuickServicesShimmerState
import app.caldaro.callbacks.ShimmerState2
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

suspend fun refreshUiStatesCoroutine(viewModel: MyUmangDashboardFragmentViewModel) {
    viewModel.updateMainUIListAndEmitUpdate(uiState = QuickServicesShimmerState.instance)
    viewModel.updateMainUIListAndEmitUpdate(uiState = ShimmerState2.INSTANCE)
}
