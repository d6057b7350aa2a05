/*
 * Handles a view-all click for a service type by sending the view-all event, then an analytics
 * click event with a fixed label, to the dashboard.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class EmitAllServicesLambda(private val viewModel: ServiceDashboardViewModel) : Function1<String, Unit> {
    override fun invoke(type: String) {
        viewModel.emitToMainDashboard(ServiceViewAllClick(type))
        viewModel.emitToMainDashboard(FirebaseAnalyticsClickEvent("view all neary SDash_And"))
    }
}
