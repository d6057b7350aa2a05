/*
 * Turns a tapped service tag into an OnServiceCertificateClick event and emits it to the main
 * dashboard, for use as a (ServiceTagData) -> Unit callback.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

internal class ServiceTagEmitLambda(private val viewModel: ServiceDashboardViewModel) :
    Function1<ServiceTagData, Unit> {
    override fun invoke(it: ServiceTagData) {
        val event = OnServiceCertificateClick(it)
        viewModel.emitToMainDashboard(event)
    }
}
