/*
 * Captures a list of recommended services, typed as popular-services data, and stores it through
 * the view model's storage repository when invoked.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

internal class InsertRecommendedServices(
    private val viewModel: ServiceDashboardViewModel,
    private val recommendedServices: List<PopularServicesData>
) {

    suspend operator fun invoke() {
        viewModel.storageRepository.insertRecommendedServices(recommendedServices)
    }
}
