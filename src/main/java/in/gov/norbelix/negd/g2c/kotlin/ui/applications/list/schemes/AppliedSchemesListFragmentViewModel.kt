package `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.list.schemes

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
    var isEmptySchemesRemoved = MutableLiveData(false)


    // Reads the locally stored availed schemes on the IO dispatcher, blocking the caller
    private fun getSchemeAvailedData(): SchemeAvailedResponse {
        return runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            storageRepository.getSchemeAvailedData()
        }
    }

    // Stores the availed schemes locally on the IO dispatcher, blocking the caller
    fun updateSchemeAvailedData(data: SchemeAvailedResponse) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            storageRepository.updateSchemeAvailedData(data)
        }
    }

    fun filterList(searchText: String, list: List<Any?>?) {
        // Null input and entries of other types are dropped, so a null list filters to an empty
        // result.
        var availedSchemeList = (list ?: emptyList()).filterIsInstance<SchemeAvailedResponse.SchemeAvailedEntity>()
        val filteredList = mutableListOf<SchemeAvailedResponse.SchemeAvailedEntity>()
        // An empty search text keeps every scheme; otherwise a scheme matches when its scheme or
        // department name contains the text, case ignored, with a missing name read as empty.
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
        // Signed-out users get an error and no request is made, so the loader is never shown.
        if (!isUserLoggedIn()) {
            errorLiveData.postValue(ErrorApiResponse(errId = R.string.error_not_registered))
            return
        }
        loaderLiveData.postValue(true)
        viewModelScope.launch {
            val response = apiRepository.getAvailedSchemes()
            // The response is kept in memory and stored locally before the list is posted; null
            // data posts as an empty list.
            currentAvailedResponse = response
            updateSchemeAvailedData(response)
            schemeListLiveData.postValue(response.data.orEmpty())
            loaderLiveData.postValue(false)
        }
    }

}
