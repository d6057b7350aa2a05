/*
 * Backs the upcoming-services list. It reads cached service cards from the store, filters and
 * sorts a list for display, and toggles a service's bookmark. Every result goes out through
 * postValue on its own LiveData field: the full list, the filtered list and each service whose
 * bookmark call succeeded. The bookmark call and the list load are launched in viewModelScope. The
 * store read uses runBlocking, which holds the calling thread until the IO work ends.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.upcoming

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.repository.ApiRepository
import app.repository.AppRepository
import repository.StorageRepository
import app.ui.ExceptionUtils
import app.services.upcoming.UpdateBookmarkJob

class UpcomingServicesViewModel(
    storageRepository: StorageRepository,
    apiRepository: ApiRepository
) : BaseViewModel(storageRepository, apiRepository) {

    /**
     * Full list of upcoming services; filterServiceList works on the list passed to it, not on
     * this field.
     */
    val servicesLiveData = MutableLiveData<List<ServiceCardData>?>()
    val filteredServicesLiveData = MutableLiveData<List<ServiceCardData>?>()
    private val unBookmarkServicesLiveData = MutableLiveData<ServiceCardData>()
    /**
     * Exposes the private field as the same MutableLiveData object.
     */
    val unBookmarkLiveData: MutableLiveData<ServiceCardData>
        get() = unBookmarkServicesLiveData
    val loaderLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<ErrorApiResponse>()

    /**
     * Get all services from DB
     */
    fun getUpcomingServicesFromDb(): List<ServiceCardData?> = runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
        (storageRepository as AppRepository).getAllCardServices(2)
    }

    /**
     * Filter the given services by search text and sort them
     */
    fun filterServiceList(selectedSortType: String, searchText: String, list: List<*>?) {

        // Null input is treated as empty, and elements of other types are filtered out before any
        // matching.
        val servicesList = (list ?: emptyList<Any?>()).filterIsInstance<ServiceCardData>() as ArrayList
        val filteredList: ArrayList<ServiceCardData> = ArrayList()

        /* filter services by search text */
        val filterList: ArrayList<ServiceCardData> = if (searchText.isNotEmpty()) {
            // Keeps names containing the search text, ignoring case, so "tax" matches "Property
            // Tax". When the text is empty, the whole list passes through unchanged.
            servicesList.filter { serviceCardData -> serviceCardData.serviceName.contains(searchText, true) } as ArrayList
        } else {
            servicesList
        }

        /* filter services by a-z or z-a */
        filteredList.addAll(filterList)

        // "A-Z" and "Z-A" sort by name without regard to case; any other value keeps the matched
        // order as given.
        if (selectedSortType == "A-Z") {
            filteredList.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.serviceName })
        } else if (selectedSortType == "Z-A") {
            filteredList.sortWith(compareByDescending(String.CASE_INSENSITIVE_ORDER) { it.serviceName })
        }

        // An empty result is still posted, so a search with no matches replaces the previous list.
        filteredServicesLiveData.postValue(filteredList)

    }

    /**
     * Get all services
     */
    fun getServiceList() {
        // The loader stays on until the list and its sorted copy have been posted.
        loaderLiveData.postValue(true)
        // Launched in viewModelScope, so the job stops if the ViewModel is cleared before it ends.
        viewModelScope.launch { app.services.upcoming.LoadCachedServicesJob(this@UpcomingServicesViewModel).invoke() }
    }

    /**
     * Update Bookmark
     *
     * @param serviceData
     * @param context
     */
    fun unBookmarkServiceData(context: Context, serviceData: ServiceCardData) {
        // Falls back to an empty string when the stored mobile number comes back null.
        val mobileNo = (storageRepository as AppRepository).getStringSharedPreference(
            "PrefMobileNumber",
            ""
        ) ?: ""

        /*API Request*/
        val bookmarkRequest = BookmarkRequest(mobileNo, serviceData.serviceId, if(!serviceData.serviceIsBookmarked) "y" else "n")
        // The request asks for the opposite of the card's current state: unbookmarked sends "y"
        // and bookmarked sends "n". A failure while adding common parameters is logged, and the
        // request goes ahead anyway.
        try {
            bookmarkRequest.initCommonParams(context, storageRepository)
        } catch (e: java.lang.Exception) {
            ExceptionUtils.printException(e)
        }
        viewModelScope.launch {
            try {
                UpdateBookmarkJob(this@UpcomingServicesViewModel, bookmarkRequest, context, serviceData).invoke()
                // Reached only when the job returns without throwing; on an exception, the error
                // is logged and observers hear nothing.
                unBookmarkServicesLiveData.postValue(serviceData)
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        }
    }

}
