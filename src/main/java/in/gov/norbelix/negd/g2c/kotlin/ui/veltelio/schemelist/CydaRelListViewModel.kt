/*
 * Loads the full scheme list and filters it locally for search. loadVelteLio posts a loading state
 * and then launches FetchVelteLioAction in viewModelScope. searchScheme reads the cached velteLio
 * list. An empty query sends the full list back on velteLioListSchemeData, and any other query
 * sends its matches on dbtSearchSchemesListSchemeData.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.veltelio.schemelist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.LoadingResource
import app.api.Resource
import app.api.SuccessResource
import app.veltelio.coroutines.FetchVelteLioAction
import app.veltelio.coroutines.FetchSchemeAvailedAction
import app.veltelio.coroutines.SaveSchemeAvailedAction
import app.repository.ServiceMarker
import repository.StorageRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CydaRelListViewModel(
    storageRepository: StorageRepository,
    apiRepository: ServiceMarker
) : BaseViewModel(
    storageRepository,
    apiRepository
) {
    /**
     * searchScheme filters whatever this list holds; while it is empty, every non-empty query
     * gives an empty result.
     */
    var velteLio: ArrayList<CydaRelData> = arrayListOf()
    var velteLioListSchemeData: MutableLiveData<Resource<*>> = MutableLiveData()
    var dbtSearchSchemesListSchemeData: MutableLiveData<Resource<*>> = MutableLiveData()
    fun loadVelteLio() {
        velteLioListSchemeData.postValue(LoadingResource<Any>(true))
        viewModelScope.launch(block = FetchVelteLioAction(this@CydaRelListViewModel))

    }

    private fun getSchemeAvailedData(): SchemeAvailedResponse? {
        return runBlocking(
            viewModelScope.coroutineContext + Dispatchers.IO,
            FetchSchemeAvailedAction(this@CydaRelListViewModel)
        )
    }

    private fun updateSchemeAvailedData(schemeAvailedResponse: SchemeAvailedResponse) {
        runBlocking(
            viewModelScope.coroutineContext + Dispatchers.IO,
            SaveSchemeAvailedAction(
                this@CydaRelListViewModel,
                schemeAvailedResponse
            )
        )
    }

    /**
     * An empty query restores the full list on the main stream instead of posting an empty search
     * result.
     */
    fun searchScheme(searchText: String) {
        if (searchText.isEmpty()) {
            velteLioListSchemeData.postValue(SuccessResource(velteLio))
        } else {
            // Matches are collected into a fresh list, so velteLio itself is never narrowed by a
            // search.
            val filteredList: ArrayList<CydaRelData> = ArrayList()
            for (item: CydaRelData in velteLio) {
                // Matching is case-insensitive substring search, and a null name counts as "". For
                // example, "bank" matches "State Bank Scheme", but no non-empty query matches a
                // null name.
                if (item.schemeName.orEmpty().contains(searchText, true)) {
                    filteredList.add(item)
                }
            }
            dbtSearchSchemesListSchemeData.postValue(SuccessResource(filteredList))
        }

    }
}
