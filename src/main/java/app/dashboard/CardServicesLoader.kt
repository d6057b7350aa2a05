/*
 * Returns the stored services for one card type, read through the view model's storage repository
 * without any filtering.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class CardServicesLoader(private val viewModel: ServiceDashboardViewModel, private val cardType: Int) {
    suspend operator fun invoke(): List<ServiceCardData> {
        return viewModel.storageRepository.getAllCardServices(cardType)
    }
}
