/*
 * Wraps a received string in a view-all click action and emits it to the view model's main
 * dashboard.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class DashboardQueryEmitter(private val viewModel: ServiceDashboardViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.emitToMainDashboard(ServiceViewAllClick(it))
    }
}
