/*
 * Holds no logic of its own, only two LiveData channels: fragments post a tapped scheme or a title
 * string here, and CydaRelActivity observes them.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.veltelio

import androidx.lifecycle.MutableLiveData
import app.repository.ServiceMarker
import app.repository.StorageRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

class CydaRelViewModel(
    storageRepository: StorageRepository,
    apiRepository: ServiceMarker
) : BaseViewModel(
    storageRepository,
    apiRepository
) {


    var velteLioListClickLiveData: MutableLiveData<CydaRelData> = MutableLiveData()

    var velteLioTitleLiveData: MutableLiveData<String> = MutableLiveData()
}
