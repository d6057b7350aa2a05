/*
 * Sends a forgot-MPIN request on an IO coroutine and turns the result into events on a shared flow
 * that the screen collects. A successful call's payload is parsed into a register response. A
 * matching response code stores the returned node and emits success with the request's mobile
 * number. Parse failures, other codes that carry a description, and API errors each emit an error
 * event. The flow keeps no replay, so an event emitted while nothing is collecting is lost.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import events.ForgotMpinEvent
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import apiresult.ApiError
import apiresult.ApiSuccess
import utils.ResponseParser
import app.files.launchIO
import app.repository.ApiRepository
import repository.StorageRepository

class ForgetMpinViewModel(
    storageRepository: StorageRepository,
    apiRepository: ApiRepository
) : BaseViewModel(storageRepository, apiRepository) {

    private val _forgotMpinEventsSharedFlow = MutableSharedFlow<ForgotMpinEvent>()
    val forgotMpinEventsSharedFlow: SharedFlow<ForgotMpinEvent> = _forgotMpinEventsSharedFlow

    fun forgotMpin(request: RegisterRequest) {
        launchIO {
            when (val response = apiRepository.forgotMpin(request)) {
                is ApiSuccess -> {
                    val registerResponse: RegisterResponse? =
                        ResponseParser.getNormalResponseClass(
                            response.data,
                            RegisterResponse::class.java,
                            1
                        )
                    // A payload that cannot be parsed ends the call with an error event, so the
                    // fields below are never read from null.
                    if (registerResponse == null) {
                        _forgotMpinEventsSharedFlow.emit(ForgotMpinEvent.ErrorEvent(null, message = UmangApplication.N))
                        return@launchIO
                    }

                    // The code is compared ignoring case, so "otp0000" also counts. The node is
                    // written before the success event, so it is already stored when collectors
                    // handle that event.
                    if (registerResponse.rc.equals("OTP0000", true)) {
                        storageRepository.setStringSharedPreference("PrefNode",registerResponse.node)
                        _forgotMpinEventsSharedFlow.emit(ForgotMpinEvent.SuccessEvent(registerResponse,request.mMobileNumber))
                    } else if (registerResponse.rd != null) {
                        val rd: String? =
                            registerResponse.rd
                        _forgotMpinEventsSharedFlow.emit(ForgotMpinEvent.ErrorEvent(null, message = rd))
                    }
                }

                is ApiError -> {
                    // An API failure passes its own message through unchanged.
                    _forgotMpinEventsSharedFlow.emit(ForgotMpinEvent.ErrorEvent(null, message = response.message))
                }
            }
        }
    }
}
