/*
 * Fetches one service by id from the view model's storage repository. The result is nullable, so
 * callers must handle a missing service.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class ServiceDataLoader(private val viewModel: ServiceDashboardViewModel, private val serviceId: String) {
    suspend operator fun invoke(): ServiceData? {
        return viewModel.storageRepository.getServiceDataById(serviceId)
    }
}
