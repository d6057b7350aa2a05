/*
 * Fetches card service data from the view model's storage repository, passing the fixed argument
 * 2, and returns the resulting list unchanged.
 */
package app.services.upcoming

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.upcoming.UpcomingServicesViewModel

class GetAllCardServicesJob(private val viewModel: UpcomingServicesViewModel) {
    suspend operator fun invoke(): List<ServiceCardData> {
        return viewModel.storageRepository.getAllCardServices(2)
    }
}
