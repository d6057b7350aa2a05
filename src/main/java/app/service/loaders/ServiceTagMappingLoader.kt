/*
 * Fetches the remote tag-mapping list for one tag and hands each emission to a ServiceTagEmitter
 * built with the view model and that tag.
 */
package app.service.loaders

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListViewModel

/** Loads remote service tag mappings for a single tag. */
class ServiceTagMappingLoader(private val viewModel: ServiceListViewModel, private val tagData: ServiceTagData) {
    suspend fun load() {
        // The tag's id is passed as its string form.
        val flow = (viewModel.apiRepository as UmangRepository).getServiceTagMappingList(tagData.id.toString())
        flow.collect(ServiceTagEmitter(viewModel, tagData))
    }
}
