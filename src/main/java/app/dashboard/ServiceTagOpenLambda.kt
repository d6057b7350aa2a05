/*
 * A callback that forwards a tapped tag mapping item to the main dashboard as an
 * OnServiceTagMappingItemClick event and does no other work.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

internal class ServiceTagOpenLambda(private val viewModel: ServiceDashboardViewModel) :
    Function1<ServiceTagData, Unit> {
    override fun invoke(it: ServiceTagData) {
        viewModel.emitToMainDashboard(OnServiceTagMappingItemClick(it))
    }
}
