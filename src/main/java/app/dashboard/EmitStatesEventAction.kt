/*
 * Emits the shared idle event, which DashboardEventCollector maps to the state picker or the state
 * services list.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class EmitStatesEventAction(private val viewModel: ServiceDashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.emitToMainDashboard(IdleEvent.INSTANCE)
    }
}
