/*
 * Ignores which view was clicked and emits the shared idle state action, which
 * DashboardEventCollector answers by opening a login screen.
 */
package app.dashboard

import android.view.View

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class DashboardViewClickHandler(private val viewModel: ServiceDashboardViewModel) :
    (View) -> Unit {
    override fun invoke(it: View) {
        viewModel.emitToMainDashboard(IdleState.INSTANCE)
    }
}
