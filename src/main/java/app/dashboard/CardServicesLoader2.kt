/*
 * Binds a card type to the view model; each suspending load asks it again for all card services of
 * that type.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

internal class CardServicesLoader2(
    private val viewModel: ServiceDashboardViewModel,
    private val cardType: Int,
) {

    suspend fun load(): List<ServiceCardData> {
        return viewModel.getAllCardServices(cardType)
    }
}
