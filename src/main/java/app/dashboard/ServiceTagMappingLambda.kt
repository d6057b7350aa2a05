/*
 * Requests the services mapped to one tag and collects each result with ServiceTagMappingEmitter,
 * which also receives the tag itself.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel
import app.repository.UmangRepository

internal class ServiceTagMappingLambda(
    private val viewModel: ServiceDashboardViewModel,
    private val tagData: ServiceTagData
) {
    /**
     * The tag id is turned into a string with toString before it is passed to the repository call.
     */
    suspend operator fun invoke() {
        (viewModel.apiRepository as UmangRepository).getServiceTagMappingList(tagData.id.toString())
            .collect(ServiceTagMappingEmitter(viewModel, tagData))
    }
}
