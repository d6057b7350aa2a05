/*
 * Reads all recommended services from the view model's storage repository and returns them without
 * filtering or sorting.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class RecommendedServicesLoader(private val viewModel: ServiceDashboardViewModel) {
    suspend operator fun invoke(): List<PopularServicesData> {
        return viewModel.storageRepository.getAllRecommendedServices()
    }
}
