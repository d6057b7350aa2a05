/*
 * Wraps any clicked service object in an OnServiceClick event and sends it to the dashboard.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class EmitObjectLambda(private val viewModel: ServiceDashboardViewModel) : Function1<Any, Unit> {
    override fun invoke(service: Any) {
        viewModel.emitToMainDashboard(OnServiceClick(service))
    }
}
