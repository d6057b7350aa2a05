package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.viewmodel

import app.files.launchIO
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.Resource
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyMpinEmailResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.repository.ApiRepository
import repository.StorageRepository

class ForgetMpinViewModel (storageRepository: StorageRepository, apiRepository: ApiRepository) : BaseViewModel(storageRepository, apiRepository){

    /**
     * Without replay or buffer, a result emitted while nothing is collecting is dropped, and emit
     * waits for the collectors that are active.
     */
    private val _forgotMpinEventsSharedFlow = MutableSharedFlow<Resource<VerifyMpinEmailResponse>>()
    val forgotMpinEventsSharedFlow: SharedFlow<Resource<VerifyMpinEmailResponse>> = _forgotMpinEventsSharedFlow

    fun forgotMpin( request: RegisterRequest){
        launchIO {
            _forgotMpinEventsSharedFlow.emit(apiRepository.forgotMpin(request))
        }
    }

}
