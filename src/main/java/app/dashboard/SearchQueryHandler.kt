/*
 * Sends each search query string to the main dashboard as a ServiceViewAllClick event.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class SearchQueryHandler(private val viewModel: ServiceDashboardViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.emitToMainDashboard(ServiceViewAllClick(it))
    }
}
