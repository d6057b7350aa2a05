/*
 * Reads every service tag from local storage, posts them to the view model and asks it to filter
 * them.
 */
package app.service.loaders

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListViewModel

/** Loads all service tags (certificate tags) for the service list screen. */
class AllServiceTagsLoader(private val viewModel: ServiceListViewModel) {
    suspend fun load() {
        // Raises the loading flag before the repository read, and nothing in this method lowers
        // it.
        viewModel.loaderLiveData.postValue(true)
        val serviceTagList = mutableListOf<ServiceTagData>()
        // The cast throws ClassCastException if storageRepository is not an AppRepository.
        val repo = viewModel.storageRepository as AppRepository
        val strServiceCertificateTags: List<ServiceTagData> = repo.getAllServiceTagData(true)
        serviceTagList.addAll(strServiceCertificateTags)
        viewModel.serviceCertificateTagLiveData.postValue(serviceTagList)
        // Applies the "A-Z" key and an empty string to the same list that was just posted.
        viewModel.filterServiceCertificateTagDataList("A-Z", "", serviceTagList)
    }
}
