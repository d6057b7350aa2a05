/*
 * Like the all-tags load, but keeps only the tags whose category id matches the constructor's
 * categoryId before posting and filtering them.
 */
package app.service.loaders

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListViewModel

/** Loads service tags (certificate tags) filtered by category. */
class CategoryTagsLoader(private val viewModel: ServiceListViewModel, private val categoryId: Int) {
    suspend fun load() {
        viewModel.loaderLiveData.postValue(true)
        val serviceTagList = mutableListOf<ServiceTagData>()
        val repo = viewModel.storageRepository as AppRepository
        val strServiceCertificateTags: List<ServiceTagData> = repo.getAllServiceTagData(true)
        // For example, if the tags have category ids 1, 2 and 1 and categoryId is 1, two tags
        // remain. With no match, an empty list is posted.
        val tagData = strServiceCertificateTags.filter { it.service_tag_category_id == categoryId }
        serviceTagList.addAll(tagData)
        viewModel.serviceCertificateTagLiveData.postValue(serviceTagList)
        // Applies the "A-Z" key and an empty string to the filtered list.
        viewModel.filterServiceCertificateTagDataList("A-Z", "", serviceTagList)
    }
}
