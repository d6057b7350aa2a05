/*
 * Reads service tag data from the storage repository. The refresh flag chosen at construction is
 * passed straight through to getAllServiceTagData.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel
import app.repository.AppRepository

class ServiceTagDataLoader(private val viewModel: ServiceDashboardViewModel, private val refresh: Boolean) {
    suspend operator fun invoke(): List<ServiceTagData> {
        return (viewModel.storageRepository as AppRepository).getAllServiceTagData(refresh)
    }
}
