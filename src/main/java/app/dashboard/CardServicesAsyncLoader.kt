/*
 * Wraps a fixed card type so callers can fetch that card's service list later by calling the
 * suspending load.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

internal class CardServicesAsyncLoader(
    private val viewModel: ServiceDashboardViewModel,
    private val cardType: Int,
) {

    suspend fun load(): List<ServiceCardData> {
        return viewModel.getAllCardServices(cardType)
    }
}
