/*
 * Backs the applied schemes list screen with LiveData. getAvailedSchemes checks the login, raises
 * the loader and launches the fetch. filterList narrows any list it is given to scheme entries
 * that match the search text and posts them to filteredSchemeListLiveData. The two storage helpers
 * read and write the stored availed response synchronously, so their callers wait until storage
 * finishes.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.list.schemes

import app.schemes.applied.FetchAvailedSchemesLambda
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

import app.repository.ServiceMarker
import repository.StorageRepository

class AppliedSchemesListFragmentViewModel(storageRepository: StorageRepository, apiRepository: ServiceMarker) : BaseViewModel(storageRepository, apiRepository) {
    val schemeListLiveData = MutableLiveData<List<SchemeAvailedResponse.SchemeAvailedEntity>>()
    val filteredSchemeListLiveData =
        MutableLiveData<List<SchemeAvailedResponse.SchemeAvailedEntity>>()
    var loaderLiveData = MutableLiveData<Boolean>()
    var errorLiveData = MutableLiveData<ErrorApiResponse?>()
    var currentAvailedResponse: SchemeAvailedResponse? = null
    /**
     * Starts as false rather than null, so an observer gets a value as soon as it subscribes.
     */
    var isEmptySchemesRemoved = MutableLiveData(false)


    // Reads the locally stored availed schemes on the IO dispatcher, blocking the caller
    private fun getSchemeAvailedData(): SchemeAvailedResponse? {
        return runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            storageRepository.schemeAvailedData
        }
    }

    // Stores the availed schemes locally on the IO dispatcher, blocking the caller
    fun updateSchemeAvailedData(data: SchemeAvailedResponse) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            storageRepository.updateSchemeAvailedData(data)
        }
    }

    fun filterList(searchText: String, list: List<Any?>?) {
        // A null list becomes empty and any item that is not a scheme entity is dropped, so a null
        // or foreign list posts an empty result.
        var availedSchemeList = (list ?: emptyList()).filterIsInstance<SchemeAvailedResponse.SchemeAvailedEntity>()
        val filteredList = mutableListOf<SchemeAvailedResponse.SchemeAvailedEntity>()
        // Empty search text skips filtering and posts every entity. Otherwise matching ignores
        // case on the trimmed scheme or department name, so "health" matches a department named "
        // Health Dept".
        if (searchText.isNotEmpty()) {
            availedSchemeList = availedSchemeList.filter {
                (it.scheme.scheme_name ?: "").trim().lowercase().contains(searchText, true)
                        || (it.department.department_name ?: "").trim().lowercase()
                    .contains(searchText, true)
            }
        }
        filteredList.addAll(availedSchemeList)
        filteredSchemeListLiveData.postValue(filteredList)
    }

    fun getAvailedSchemes() {
        // The not-logged-in path posts only a string-resource error and returns before the loader
        // is touched.
        if (!isUserLoggedIn()) {
            errorLiveData.postValue(ErrorApiResponse(errorStringId = R.string.error_not_registered))
            return
        }
        loaderLiveData.postValue(true)
        // SchemesStateCollector keeps the response in memory, hides the loader and posts the
        // list or the error.
        viewModelScope.launch {
            // The fetch object is built with this ViewModel and invoked at once inside
            // viewModelScope, so it is cancelled when the ViewModel is cleared.
            FetchAvailedSchemesLambda(this@AppliedSchemesListFragmentViewModel)()
        }
    }

}
