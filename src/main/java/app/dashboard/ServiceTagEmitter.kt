package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

/**
 * Passed wherever a (ServiceTagData) -> Unit callback is expected; holds only the view model.
 */
class ServiceTagEmitter(private val viewModel: ServiceDashboardViewModel) : Function1<ServiceTagData, Unit> {
    override fun invoke(serviceTagData: ServiceTagData) {
        // Emit event to main dashboard for service tag view all click
        viewModel.emitToMainDashboard(ServiceTagViewAllClick(serviceTagData))
    }
}
