/*
 * Backs the bookmarked-services screen with LiveData for the full list, the searched and sorted
 * list, loader state and errors. Loading and bookmark updates are handed to coroutine classes that
 * receive this view model, while filterBookmarkServiceList works only on the list the caller
 * passes in.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.bookmarklist

import app.bookmarks.LoadBookmarksCoroutine
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bookmarks.BookmarkUpdateCoroutine
import app.bookmarks.FetchBookmarksCoroutine
import app.bookmarks.NullSafeServiceComparator
import app.bookmarks.ServiceNameComparator
import app.repository.ApiRepository
import repository.StorageRepository
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class BookmarkedServicesViewModel(storageRepository: StorageRepository, apiRepository: ApiRepository) : BaseViewModel(storageRepository, apiRepository) {
    val bookmarkedServicesLiveData = MutableLiveData<List<ServiceData?>?>()
    val filteredBookmarkedServicesLiveData = MutableLiveData<List<ServiceData?>?>()
    val unBookmarkLiveData = MutableLiveData<ServiceData?>()
    val loaderLiveData = MutableLiveData<Boolean?>()
    val errorLiveData =
        MutableLiveData<ErrorApiResponse?>()

     fun getBookmarkedServicesFromDb(): MutableList<ServiceData?> ? {
        // Blocks the calling thread until the fetch returns, running it on the IO dispatcher under
        // viewModelScope's job, then copies the result into a new mutable list.
        return runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            FetchBookmarksCoroutine(this@BookmarkedServicesViewModel).invoke()
        }.toMutableList()
    }

    fun getBookmarkedServiceList() {
        // The loader flag is posted before the coroutine starts, so progress shows at once; this
        // method never resets it.
        loaderLiveData.postValue(true)
        viewModelScope.launch { LoadBookmarksCoroutine(this@BookmarkedServicesViewModel).invoke() }
    }

    fun filterBookmarkServiceList(
        selectedSortType: String,
        searchText: String,
        mutableList: List<Any?>?
    ) {
        var mutableList = mutableList
        if (mutableList == null) mutableList = ArrayList()
        var filteredList: ArrayList<ServiceData?> =
            ArrayList<ServiceData?>()
        // The type check drops nulls and other object types, so the !! in the search below cannot
        // fail.
        for (obj in mutableList) if (obj is ServiceData) filteredList.add(obj)
        var searchList: ArrayList<ServiceData> = ArrayList()
        if (searchText.length > 0) {
            filteredList = filteredList.filter { serviceData ->
                serviceData!!.serviceName.contains(searchText, ignoreCase = true)
            } as ArrayList<ServiceData?>
        }
        searchList.addAll(filteredList as List<Nothing>)

        // Only "A-Z" and "Z-A" pick a comparator; any other value leaves matches in the order the
        // caller passed them.
        if (selectedSortType == "A-Z"
        ) searchList.sortWith(ServiceNameComparator()) else if (selectedSortType == "Z-A"
        ) searchList.sortWith(NullSafeServiceComparator(String.CASE_INSENSITIVE_ORDER))
        filteredBookmarkedServicesLiveData.postValue(searchList)
    }

    fun unBookmarkServiceData(context: Context, serviceData: ServiceData) {
        // The flag is flipped before the request is built, so the request carries the new state: a
        // service marked bookmarked becomes false and "n" is sent.
        serviceData.serviceIsBookmarked = !serviceData.serviceIsBookmarked
        val mobileNumber = storageRepository.getStringSharedPreference(
            "PrefMobileNumber", ""
        ) ?: ""
        val request = BookmarkRequest(
            mobileNumber,
            serviceData.serviceId,
            if (serviceData.serviceIsBookmarked) "y" else "n"
        )
        // A failure while adding common parameters is only logged; the update is still launched
        // with whatever parameters were set.
        try {
            request.initCommonParams(
                context,
                storageRepository
            )
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        viewModelScope.launch { BookmarkUpdateCoroutine(this@BookmarkedServicesViewModel, request, context, serviceData).invoke() }
    }


}
