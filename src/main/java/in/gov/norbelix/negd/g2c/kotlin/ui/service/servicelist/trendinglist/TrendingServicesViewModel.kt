/*
 * Serves the trending-services list. It reads cached service cards from the store, filters and
 * sorts a list for display, and toggles a service's bookmark. Results reach observers through
 * LiveData fields written with postValue, so the methods can run off the main thread. The full
 * list, the filtered list and each finished bookmark change have separate fields. The load and the
 * bookmark call run in viewModelScope, while the store read blocks its caller until it returns.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.trendinglist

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
import app.trending.BookmarkUpdater

class TrendingServicesViewModel(storageRepository: StorageRepository, apiRepository: ApiRepository) :
    BaseViewModel(storageRepository, apiRepository) {

    /**
     * Holds the full trending list. The filter method never reads it, so callers must pass in the
     * list they want filtered.
     */
    val trendingServicesLiveData = MutableLiveData<List<ServiceCardData>?>()
    val filteredTrendingServicesLiveData = MutableLiveData<List<ServiceCardData>?>()
    private val unBookmarkServicesLiveData = MutableLiveData<ServiceCardData>()
    /**
     * Returns the private MutableLiveData itself, which carries each service whose bookmark call
     * finished without throwing.
     */
    val unBookmarkLiveData: MutableLiveData<ServiceCardData>
        get() = unBookmarkServicesLiveData
    val loaderLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<ErrorApiResponse>()

    /**
     * Get all trending services from DB
     */
    fun getTrendingServicesFromDb(): List<ServiceCardData?> = runBlocking(viewModelScope.coroutineContext  + Dispatchers.IO) {
        (storageRepository as AppRepository).getAllCardServices(3)
    }

    /**
     * Filter the given services by search text and sort them
     */
    fun filterTrendingServiceList(selectedSortType: String, searchText: String, list: List<Any?>?) {

        // A null list becomes empty, and any element that is not a ServiceCardData is dropped, so
        // the rest of the method works on a typed list.
        var servicesList = (list ?: emptyList()).filterIsInstance<ServiceCardData>() as ArrayList
        val filteredList: ArrayList<ServiceCardData> = ArrayList()

        /* filter services by search text */
        servicesList = if (searchText.isNotEmpty()) {
            // The match ignores case and looks for a substring, so searching "water" keeps "Water
            // Bill"; an empty search skips this and keeps every item.
            servicesList.filter { serviceCardData -> serviceCardData.serviceName.contains(searchText, true) } as ArrayList
        } else {
            servicesList
        }

        /* filter services by a-z or z-a */
        filteredList.addAll(servicesList)

        // Both sorts ignore case; any other sort type leaves the matches in their input order.
        if (selectedSortType == "A-Z") {
            filteredList.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.serviceName })
        } else if (selectedSortType == "Z-A") {
            filteredList.sortWith(compareByDescending(String.CASE_INSENSITIVE_ORDER) { it.serviceName })
        }

        // Posted even when nothing matched, so observers also receive an empty result.
        filteredTrendingServicesLiveData.postValue(filteredList)

    }

    /**
     * Get all trending services
     */
    fun getTrendingServiceList() {
        // Set before the read starts; the loader clears it once the list and its sorted copy are posted.
        loaderLiveData.postValue(true)
        // Runs in viewModelScope, so the load is cancelled if the ViewModel is cleared first.
        viewModelScope.launch { app.trending.TrendingServicesLoader(this@TrendingServicesViewModel).load() }
    }

    /**
     * Update Bookmark
     *
     * @param serviceData
     * @param context
     */
    fun unBookmarkServiceData(context: Context, serviceData: ServiceCardData) {
        // A null preference lookup becomes an empty string before it goes into the request.
        val mobileNo = (storageRepository as AppRepository).getStringSharedPreference(
            "PrefMobileNumber",
            ""
        ) ?: ""

        /*API Request*/
        val bookmarkRequest = BookmarkRequest(mobileNo, serviceData.serviceId, if(!serviceData.serviceIsBookmarked) "y" else "n")
        // The flag is the inverse of the current state: a card with serviceIsBookmarked false
        // sends "y", and a bookmarked one sends "n". If filling the common parameters throws, the
        // error is only logged and the request is still sent.
        try {
            bookmarkRequest.initCommonParams(context, storageRepository)
        } catch (e: java.lang.Exception) {
            ExceptionUtils.printException(e)
        }
        viewModelScope.launch {
            try {
                BookmarkUpdater(this@TrendingServicesViewModel, bookmarkRequest, context, serviceData).update()
                // Posted only after the update returns normally; if it throws, the exception is
                // logged and nothing is posted.
                unBookmarkServicesLiveData.postValue(serviceData)
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        }
    }

}
