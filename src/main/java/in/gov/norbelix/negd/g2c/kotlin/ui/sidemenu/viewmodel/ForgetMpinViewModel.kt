/*
 * Starts forgot-MPIN work for a RegisterRequest on an IO coroutine and exposes a shared flow of
 * LogoutResult events for the screen to collect.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.viewmodel

import app.files.launchIO
import app.auth.result.LogoutResult
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.repository.ApiRepository
import repository.StorageRepository
import sidemenu.ForgotMpinLambda

class ForgetMpinViewModel (storageRepository: StorageRepository, apiRepository: ApiRepository) : BaseViewModel(storageRepository, apiRepository){

    /**
     * With no replay and no buffer, a value emitted while nobody is collecting is dropped rather
     * than kept for a later subscriber.
     */
    val _forgotMpinEventsSharedFlow = MutableSharedFlow<LogoutResult>()
    val forgotMpinEventsSharedFlow: SharedFlow<LogoutResult> = _forgotMpinEventsSharedFlow

    fun forgotMpin( request: RegisterRequest){
        launchIO {
            ForgotMpinLambda(request)
        }
    }

}
