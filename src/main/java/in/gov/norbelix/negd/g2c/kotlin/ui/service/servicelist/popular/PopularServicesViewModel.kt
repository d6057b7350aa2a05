/*
 * Backs the popular-services screen with LiveData for the loaded list, the searched and sorted
 * list, loader state and errors. Loading runs either in the background through
 * PopularServicesLoader or blocking through RecommendedServicesFetcher, and both receive this view
 * model; filterTrendingServiceList works only on the list the caller passes in.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.popular

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.ApiRepository
import repository.StorageRepository
import app.services.popular.RecommendedServicesFetcher
import app.services.popular.PopularServicesLoader
import app.services.popular.ReversedComparator
import app.services.popular.ServiceNameComparator
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PopularServicesViewModel(storageRepository: StorageRepository, apiRepository: ApiRepository) :
    BaseViewModel(storageRepository, apiRepository) {
    val popularServicesLiveData = MutableLiveData<List<PopularServicesData>?>()
    val filteredPopularServicesLiveData = MutableLiveData<List<PopularServicesData>?>()
    val loaderLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<ErrorApiResponse>()

    fun getPopularServicesFromDb(): List<PopularServicesData> ? {
        // Blocks the calling thread until fetch returns, running it on the IO dispatcher under
        // viewModelScope's job.
        return runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            RecommendedServicesFetcher(this@PopularServicesViewModel).fetch()
        }
    }

    fun getPopularServiceList() {
        loaderLiveData.postValue(true)
        viewModelScope.launch { PopularServicesLoader(this@PopularServicesViewModel).load() }
    }

    fun filterTrendingServiceList(
        selectedSortType: String,
        searchText: String,
        mutableList: List<Any?>?
    ) {
        var mutableList = mutableList
        if (mutableList == null) mutableList = ArrayList()
        var filteredList: ArrayList<PopularServicesData?> =
            ArrayList<PopularServicesData?>()
        // Only non-null PopularServicesData entries survive this check, which is why the search
        // can dereference with !!.
        for (obj in mutableList) if (obj is PopularServicesData) filteredList.add(obj)
        var searchList: ArrayList<PopularServicesData> = ArrayList<PopularServicesData>()
        if (searchText.length > 0) {
            // Matching is a case-insensitive substring test on service_name, and the result is
            // copied into a fresh ArrayList; with empty search text every entry is kept.
            filteredList =
                ArrayList<PopularServicesData?>(filteredList.filter { serviceData ->
                    serviceData!!.service_name.contains(searchText, ignoreCase = true)
                })
        }
        searchList.addAll(filteredList as List<Nothing>)

        // Sort types other than "A-Z" and "Z-A" leave the list in its incoming order before it is
        // posted.
        if (selectedSortType == "A-Z"
        ) searchList.sortWith(ServiceNameComparator()) else if (selectedSortType == "Z-A"
        ) searchList.sortWith(
            ReversedComparator(
                String.CASE_INSENSITIVE_ORDER
            )
        )
        filteredPopularServicesLiveData.postValue(searchList)
    }


}
