/*
 * Loads the service tag mapping list without an id and collects it with ServiceTagCollector, which
 * shares resultRef with the caller.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import app.api.Resource
import kotlinx.coroutines.flow.Flow
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel
import app.repository.UmangRepository
import kotlin.jvm.internal.Ref

class TagMappingLoadLambda(
    private val viewModel: ServiceDashboardViewModel,
    private val resultRef: Ref.ObjectRef<List<ServiceTagData>>
) {
    /**
     * resultRef is a mutable holder owned by the caller, so whatever the collector stores in it
     * can be read by the caller once invoke returns.
     */
    suspend operator fun invoke() {
        val flow = (viewModel.apiRepository as UmangRepository).getServiceTagMappingList() as Flow<Resource<*>>
        flow.collect(ServiceTagCollector(resultRef, viewModel))
    }
}
