/*
 * Handles each recommended-services result. On success it replaces the popular list, rebuilds the
 * dashboard view data from the popular, trending and what's-new lists, and then stores the data.
 * On error it rebuilds the view data from the stored services instead. Any other status is
 * ignored.
 */
package app.dashboard

import app.api.Resource
import app.home.cards.Loaded as LoadedState
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel
import kotlinx.coroutines.flow.FlowCollector

class RecommendedServicesCollector(private val viewModel: ServiceDashboardViewModel) : FlowCollector<Resource<List<PopularServicesData>>> {
    override suspend fun emit(value: Resource<List<PopularServicesData>>) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                // Null data becomes an empty list, so the popular list is cleared rather than
                // kept.
                viewModel.popularServiceList = value.data ?: emptyList()
                
                // The trending and what's-new lists are reused as they are, and only the popular
                // list changes in both branches.
                val viewData = viewModel.configure(
                    LoadedState(
                        viewModel.popularServiceList,
                        viewModel.trendingServiceList,
                        viewModel.whatsNewServiceList
                    )
                )
                viewModel.updateMainUIListAndEmitUpdate(viewData)
                
                // This runs after the UI update. Null data returns here, so nothing is stored,
                // although the popular list was already cleared above.
                viewModel.insertRecommendedService(value.data ?: return)
            }
            Resource.Status.ERROR -> {
                // Fall back to the recommended services stored locally
                viewModel.popularServiceList = viewModel.getAllRecommendedServices()
                
                val viewData = viewModel.configure(
                    LoadedState(
                        viewModel.popularServiceList,
                        viewModel.trendingServiceList,
                        viewModel.whatsNewServiceList
                    )
                )
                viewModel.updateMainUIListAndEmitUpdate(viewData)
            }
            else -> {
                // Do nothing
            }
        }
    }
}
