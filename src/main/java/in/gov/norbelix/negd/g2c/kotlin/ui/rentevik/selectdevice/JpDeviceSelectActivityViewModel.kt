/*
 * Loads the device list for the selection screen. fetchJpDeviceList builds CommonParams from the
 * application context and storage repository, then launches DeviceListFetcher in viewModelScope,
 * which is cancelled when the view model is cleared. The activity observes
 * jpDeviceListMutableLiveData, whose list and items are both typed nullable.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.rentevik.selectdevice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.rentevik.DeviceListFetcher
import app.repository.ApiRepository
import app.repository.StorageRepository
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.rentevik.DeviceListPd
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class JpDeviceSelectActivityViewModel(storageRepository: StorageRepository, apiRepository: ApiRepository) :
    BaseViewModel(storageRepository, apiRepository) {

    val TAG: String = JpDeviceSelectActivityViewModel::class.java.simpleName

    var jpDeviceListMutableLiveData: MutableLiveData<List<DeviceListPd.DeviceData?>?> = MutableLiveData()

    fun fetchJpDeviceList() {

        // Params are built fresh on each call rather than cached in the view model.
        val params= CommonParams().apply { initCommonParams(UmangApplication.applicationContext, storageRepository) }
        // The view model itself is handed to the fetcher together with the params.
        viewModelScope.launch(block = DeviceListFetcher(this,params))
    }
}
