/*
 * Sends only a view-all event for the given type to the dashboard; unlike EmitAllServicesLambda,
 * no analytics event follows.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class EmitStringLambda(private val viewModel: ServiceDashboardViewModel) : Function1<String, Unit> {
    override fun invoke(type: String) {
        viewModel.emitToMainDashboard(ServiceViewAllClick(type))
    }
}
