/*
 * Decides how the services of one scheme reach its observers. A missing scheme yields an error, a
 * scheme that already carries services yields success at once, and an empty list triggers loading
 * followed by a coroutine fetch through DbtServicesCollector.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.veltelio.schemedetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ErrorResource
import app.api.LoadingResource
import app.api.Resource
import app.api.SuccessResource
import app.dbt.detail.DbtServicesCollector
import app.repository.ServiceMarker
import repository.StorageRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class CydaRelDetailsViewModel(
    storageRepository: StorageRepository,
    apiRepository: ServiceMarker
) : BaseViewModel(
    storageRepository,
    apiRepository
) {


    /**
     * The type parameter is a wildcard, so observers must check which Resource subtype arrived
     * before using it.
     */
    var velteLioListServiceData: MutableLiveData<Resource<*>> = MutableLiveData()


    fun getDbtServices(cydaRelData: CydaRelData?) {

        // A null scheme is reported as an error with a blank ErrorApiResponse rather than ignored,
        // so the screen leaves any loading state.
        if (cydaRelData == null) {
            velteLioListServiceData.postValue(ErrorResource<Any>(ErrorApiResponse()))
        } else if (cydaRelData.dbtServiceList.isNullOrEmpty()) {
            // No services cached on the scheme yet, so fetch them
            velteLioListServiceData.postValue(LoadingResource<Any>(true))
            viewModelScope.launch(
                block = DbtServicesCollector(
                    this@CydaRelDetailsViewModel, cydaRelData
                )
            )
        } else {
            // Success carries the whole scheme object, not only its service list.
            velteLioListServiceData.postValue(SuccessResource(cydaRelData))
        }
    }
}
