package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

internal class InsertRecentServices(
    private val viewModel: ServiceDashboardViewModel,
    private val recentServices: List<ServiceData>
) {

    /**
     * Writes the recent services list to local storage and suspends until the insert returns.
     */
    suspend operator fun invoke() {
        viewModel.storageRepository.insertRecentServices(recentServices)
    }
}
