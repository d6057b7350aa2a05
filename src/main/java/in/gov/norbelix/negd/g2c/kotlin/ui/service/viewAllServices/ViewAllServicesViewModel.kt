/*
 * Reads and writes string shared preferences by casting the base storageRepository to
 * AppRepository.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.service.viewAllServices

import app.repository.ApiRepository
import app.repository.AppRepository
import app.repository.StorageRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

class ViewAllServicesViewModel(storageRepository: StorageRepository, apiRepository: ApiRepository) :
    BaseViewModel(storageRepository, apiRepository) {

    /**
     * A null stored value comes back as an empty string rather than defaultValue.
     */
    fun getSharedPreferenceValue(key: String, defaultValue: String): String {
        return (storageRepository as AppRepository).getStringSharedPreference(key,defaultValue)?:""
    }

    fun setSharedPreferenceValue(key: String, value:String){
        (storageRepository as AppRepository).setStringSharedPreference(key,value)
    }
}
