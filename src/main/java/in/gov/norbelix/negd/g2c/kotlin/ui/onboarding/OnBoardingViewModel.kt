/*
 * Gives the onboarding screen one call that stores a string preference through the shared storage
 * repository, cast to AppRepository.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.onboarding

import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

import app.repository.ApiRepository
import app.repository.AppRepository
import repository.StorageRepository

class OnBoardingViewModel(storageRepository: StorageRepository, apiRepository: ApiRepository) :
    BaseViewModel(storageRepository, apiRepository) {

    fun setSharedPreferenceString(key: String, value: String) {
        (storageRepository as AppRepository).setStringSharedPreference(key, value)
    }

}
