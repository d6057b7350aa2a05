/*
 * A view model for the service-list screens that holds LiveData for nearby services, filtered
 * service and tag lists, tag mapping responses, unbookmark results, loader state and errors. The
 * two filter methods run on the caller's thread and publish their results with postValue. The
 * fetch methods hand this view model to loader objects. Some launch those loaders in
 * viewModelScope and return at once. Others use runBlocking on the IO dispatcher, which blocks the
 * calling thread until the block finishes.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.AppRepository
import app.repository.ServiceMarker
import app.repository.StorageRepository
import app.service.loaders.AllServiceTagsLoader
import app.service.loaders.BookmarkUpdateLoader
import app.service.loaders.CategoryTagsLoader
import app.service.loaders.ServiceTagMappingLoader
import app.service.loaders.StateServicesLoader
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ServiceListViewModel(
        storageRepository: StorageRepository,
        apiRepository: ServiceMarker
) : BaseViewModel(storageRepository, apiRepository) {
    /**
     * The filter methods below post to the filtered lists and to loaderLiveData. The other fields
     * are handed to observers and can be written by the loaders, which receive this view model.
     */
    val nearbyServiceListLiveData: MutableLiveData<List<ServiceData>> =
            MutableLiveData<List<ServiceData>>()
    val filteredServiceDataListLiveData: MutableLiveData<List<ServiceData>> =
            MutableLiveData<List<ServiceData>>()
    val serviceCertificateTagLiveData: MutableLiveData<List<ServiceTagData>> =
            MutableLiveData<List<ServiceTagData>>()
    val filteredServiceCertificateTagListLiveData: MutableLiveData<List<ServiceTagData>> =
            MutableLiveData<List<ServiceTagData>>()
    val serviceTagResponseLiveData: MutableLiveData<Pair<ServiceTagData, ServiceTagResponse>> =
            MutableLiveData<Pair<ServiceTagData, ServiceTagResponse>>()
    val unBookmarkServicesLiveData: MutableLiveData<ServiceData> =
        MutableLiveData<ServiceData>()
    val loaderLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val errorLiveData: MutableLiveData<ErrorApiResponse> = MutableLiveData<ErrorApiResponse>()

    /**
     * launch returns immediately, and the loader is constructed inside the coroutine with the
     * given tag.
     */
    fun getServiceTagMappingData(serviceTagData: ServiceTagData) {
        viewModelScope.launch {
            ServiceTagMappingLoader(
                this@ServiceListViewModel,
                serviceTagData
            )
        }
    }

    /**
     * Example: searching "cert" among tags named "Birth Certificate", null and "Caste" keeps only
     * the first, matching case-insensitively. A null name counts as "". An empty search keeps
     * every tag. "A-Z" and "Z-A" pick different comparators, and any other value keeps the input
     * order.
     */
    fun filterServiceCertificateTagDataList(
        selectedSortType: String,
        searchText: String,
        list: List<Any?>?
    ) {
        // Nulls and entries that are not ServiceTagData are dropped. A null list yields an empty
        // result, which is still posted.
        val tags =
            list?.filterIsInstance<ServiceTagData>() ?: emptyList()
        val filteredList = ArrayList<ServiceTagData>()

        var matchingTags = ArrayList<ServiceTagData>()
        if (searchText.isNotEmpty()) {
            for (tag in tags) {
                val name = tag.tag_name ?: ""
                if (name.contains(searchText, true)) {
                    matchingTags.add(tag)
                }
            }
        } else {
            matchingTags = ArrayList(tags)
        }
        // Sorting acts on this new list, so the caller's list is never reordered.
        filteredList.addAll(matchingTags)

        if (selectedSortType == "A-Z") {
            filteredList.sortWith(
                app.service.loaders.TagNameComparator()
            )
        } else if (selectedSortType == "Z-A") {
            filteredList.sortWith(
                app.service.loaders.NullSafeTagNameComparator(
                    String.CASE_INSENSITIVE_ORDER
                )
            )
        }

        // postValue may be called off the main thread. If several posts happen before the main
        // thread dispatches them, observers see only the last one.
        filteredServiceCertificateTagListLiveData.postValue(filteredList)
        loaderLiveData.postValue(false)
    }

    /**
     * Same pipeline as the tag filter, applied to ServiceData and matched on serviceName.
     */
    fun filterServiceDataList(
        selectedSortType: String,
        searchText: String,
        list: List<Any?>?
    ) {
        val services =
            list?.filterIsInstance<ServiceData>() ?: emptyList()

        val filteredList = ArrayList<ServiceData>()

        var matchingServices = ArrayList<ServiceData>()
        if (searchText.isNotEmpty()) {
            for (service in services) {
                if ((service.serviceName ?: "").contains(searchText, true)) {
                    matchingServices.add(service)
                }
            }
        } else {
            matchingServices = ArrayList(services)
        }
        filteredList.addAll(matchingServices)

        if (selectedSortType == "A-Z") {
            filteredList.sortWith(
                app.service.loaders.ServiceNameComparator()
            )
        } else if (selectedSortType == "Z-A") {
            filteredList.sortWith(
                app.service.loaders.NullSafeServiceNameComparator(
                    String.CASE_INSENSITIVE_ORDER
                )
            )
        }

        filteredServiceDataListLiveData.postValue(filteredList)
        loaderLiveData.postValue(false)
    }

    fun getNearbyServices() {
        // runBlocking blocks the caller until the loader has been constructed on the IO
        // dispatcher.
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            StateServicesLoader(this@ServiceListViewModel)
        }
    }

    /**
     * Overload taking an Int category id. Here load() is called explicitly inside the blocking
     * call.
     */
    fun getServiceTagMappingData(serviceTagCategoryId: Int) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            CategoryTagsLoader(
                this@ServiceListViewModel,
                serviceTagCategoryId
            ).load()
        }
    }
    fun getServiceCertificateTag() {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            AllServiceTagsLoader(this@ServiceListViewModel)
        }
    }

    fun unBookmarkServiceData(context: Context, serviceData: ServiceData) {
        // Assumes storageRepository is an AppRepository; any other type makes the cast throw
        // ClassCastException. A missing or null number becomes "".
        val userMobileNumber = (storageRepository as AppRepository).getStringSharedPreference("PrefMobileNumber", "") ?: ""

        // The flag sends "y" when the service is currently marked bookmarked and "n" otherwise,
        // taken directly from serviceData.
        val bookmarkRequest = BookmarkRequest(userMobileNumber, serviceData.serviceId, if (serviceData.serviceIsBookmarked) "y" else "n")
        try {
            // A failure here is only printed, and the request is still handed to
            // BookmarkUpdateLoader below.
            bookmarkRequest.initCommonParams(context, storageRepository)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }

        viewModelScope.launch {
            BookmarkUpdateLoader(this@ServiceListViewModel, bookmarkRequest, context, serviceData)
        }
    }
}
