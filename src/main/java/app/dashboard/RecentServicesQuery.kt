/*
 * Reads the recent services list straight from the view model's storage repository, adding no
 * filtering or mapping of its own.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class RecentServicesQuery(private val viewModel: ServiceDashboardViewModel) {

    suspend fun query(): List<RecentlyUsedServiceData> =
        viewModel.storageRepository.getAllRecentServices()
}
