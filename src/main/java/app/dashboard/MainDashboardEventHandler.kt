/*
 * Turns any clicked item into an OnServiceClick event and emits it to the main dashboard through
 * the view model.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

/**
 * Main Dashboard Event Handler.
 */
internal class MainDashboardEventHandler(private val viewModel: ServiceDashboardViewModel) :
    Function1<Any, Unit> {

    override fun invoke(it: Any) {
        viewModel.emitToMainDashboard(OnServiceClick(it))
    }
}
