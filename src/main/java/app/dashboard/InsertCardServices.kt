/*
 * Holds a batch of card services and the position passed with them, and writes both into the view
 * model's storage repository when invoked.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

internal class InsertCardServices(
    private val viewModel: ServiceDashboardViewModel,
    private val cardServices: List<ServiceCardData>,
    private val position: Int
) {

    suspend operator fun invoke() {
        viewModel.storageRepository.insertCardServices(cardServices, position)
    }
}
