/*
 * Captures a list of recently used services at construction and writes it to the view model's
 * storage repository each time it is invoked.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

internal class InsertRecentServices(
    private val viewModel: ServiceDashboardViewModel,
    private val recentServices: List<RecentlyUsedServiceData>
) {

    suspend operator fun invoke() {
        viewModel.storageRepository.insertRecentServices(recentServices)
    }
}
