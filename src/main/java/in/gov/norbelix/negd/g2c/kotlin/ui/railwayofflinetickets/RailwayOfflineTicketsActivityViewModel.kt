/*
 * The storage read runs on the IO dispatcher inside viewModelScope, so it is cancelled along with
 * the view model and stays off the main thread.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.railwayofflinetickets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.ServiceMarker
import repository.StorageRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.model.OfflineDocumentData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reads the railway tickets kept on this device into [offlineTicketsLiveData].
 */
class RailwayOfflineTicketsActivityViewModel(
    storageRepository: StorageRepository,
    apiRepository: ServiceMarker
): BaseViewModel(storageRepository, apiRepository) {

    val offlineTicketsLiveData = MutableLiveData<List<OfflineDocumentData>>()

    fun getOfflineTickets() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread; if two loads post before
            // the main thread handles them, only the later list is delivered.
            offlineTicketsLiveData.postValue(storageRepository.getOfflineDocuments())
        }
    }
}
