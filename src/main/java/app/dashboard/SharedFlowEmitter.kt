/*
 * Emits the given dashboard action into the view model's mutable shared flow, suspending for as
 * long as emit does.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class SharedFlowEmitter(private val viewModel: ServiceDashboardViewModel, private val payload: DashboardAction) {
    suspend operator fun invoke() = viewModel._mainServiceDashboardSharedFlow.emit(payload)
}
