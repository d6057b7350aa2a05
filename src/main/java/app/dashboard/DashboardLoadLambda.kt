/*
 * Starts the category load for the dashboard. It first puts the shimmer loading state into the
 * main list, then collects the category response with ServiceResponseCollector.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceResponse
import app.api.Resource
import kotlinx.coroutines.flow.Flow
import app.home.cards.ShimmerLoadingState
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel
import app.repository.UmangRepository

class DashboardLoadLambda(private val viewModel: ServiceDashboardViewModel) {
    suspend operator fun invoke() {
        // Emitted before the request so the list shows a placeholder while the flow is still
        // pending.
        viewModel.updateMainUIListAndEmitUpdate(ShimmerLoadingState.INSTANCE)
        ((viewModel.apiRepository as UmangRepository).getAllServiceCategories() as Flow<Resource<ServiceResponse>>).collect(ServiceResponseCollector(viewModel))
    }
}
