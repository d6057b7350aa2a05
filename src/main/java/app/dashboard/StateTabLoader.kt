/*
 * Fetches nearby services and then updates the state services tab, in that order, within one
 * suspend call.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class StateTabLoader(private val viewModel: ServiceDashboardViewModel) {

    suspend fun load() {
        viewModel.getNearbyServices()
        viewModel.updateStateServiceTab()
    }
}
