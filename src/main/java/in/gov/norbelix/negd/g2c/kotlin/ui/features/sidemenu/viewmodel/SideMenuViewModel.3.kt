package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import events.AccountSettingsEvent
import events.AddAltMobileNumberEvents
import events.ChangeMobileEvents
import events.EmailOrPhoneOtpEvents
import events.ForgotMpinEvent
import android.content.Context
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse
import `in`.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.otp.GenerateRegisteredOtpRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AccountRecoveryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotMpinEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import crypto.ResponseDecryptor
import network.ApiError
import network.ApiSuccess
import extensions.launchIO
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The flows keep the default settings of no replay and no buffer. An event emitted while nothing
 * is collecting is lost, and emit suspends until every current collector has received it.
 */
class SideMenuViewModel : BaseViewModel() {

    /** account recovery */
    internal val _accountRecoveryScreenEventsSharedFlow =
        MutableSharedFlow<AccountRecoveryEvents>()
    /**
     * This is a read-only view for collectors. The mutable flow is internal, so code in the same
     * module can still emit on it.
     */
    val accountRecoveryScreenEventsSharedFlow: SharedFlow<AccountRecoveryEvents> =
        _accountRecoveryScreenEventsSharedFlow

    /** forgot mpin */
    private val _forgotMpinEventsSharedFlow = MutableSharedFlow<ForgotMpinEvent>()

    private val _emailOrPhoneOtpEventsSharedFlow =
        MutableSharedFlow<EmailOrPhoneOtpEvents>()

    internal val _changeMobileEventsSharedFlow =
        MutableSharedFlow<ChangeMobileEvents>()

    val addAlternateNumberEventsFlow: SharedFlow<AddAltMobileNumberEvents> =
        _addAltMobileNumberEventsFlow

    private val _accountSettingsScreenEventsSharedFlow =
        MutableSharedFlow<AccountSettingsEvent>()
    val accountSettingsScreenEventsSharedFlow: SharedFlow<AccountSettingsEvent> =
        _accountSettingsScreenEventsSharedFlow

    sealed class AllServicesEvent {
        /**
         * This is the only subtype, so a when over AllServicesEvent needs just this branch.
         */
        data class OnAllServicesFetched(val allServices: List<ServiceData>) : AllServicesEvent()
    }

    fun forgotMpin(request: RegisterRequest) {
        launchIO {
            when (val result = apiRepository.forgotMpin(request)) {

                is ApiSuccess -> {
                    val encryptedResponse = result.data
                    // A null body and a null decryption result both lead to the generic error
                    // message below.
                    val decryptedResponse =
                        encryptedResponse?.let {
                            ResponseDecryptor.getDecryptedResponseClass(
                                it,
                                RegisterResponse::class.java
                            )
                        }
                    if (decryptedResponse != null) {
                        // The rc comparison ignores case, so "otp0000" is also treated as success.
                        if (decryptedResponse.rc.equals("OTP0000", ignoreCase = true)) {
                            // The node is saved before SuccessEvent is emitted, so a collector
                            // that reacts to the event can already read PrefNode.
                            storageRepository.setStringSharedPreference(
                                "PrefNode",
                                decryptedResponse.node
                            )

                            _forgotMpinEventsSharedFlow.emit(
                                ForgotMpinEvent.SuccessEvent(decryptedResponse, request.mMobileNumber)
                            )
                        } else {
                            // When rd is null, no event is emitted and the screen gets no answer
                            // for this call.
                            decryptedResponse.rd?.let {
                                _forgotMpinEventsSharedFlow.emit(
                                    ForgotMpinEvent.ErrorEvent(null, it)
                                )
                            }
                            return@launchIO
                        }
                    } else {
                        _forgotMpinEventsSharedFlow.emit(
                            ForgotMpinEvent.ErrorEvent(R.string.generic_error_message, null)
                        )
                        return@launchIO
                    }

                    // Only the OTP0000 branch reaches this line, because every other branch
                    // returns. A successful forgot-MPIN call therefore emits on two flows:
                    // SuccessEvent first, then OtpRequired.
                    _emailOrPhoneOtpEventsSharedFlow.emit(
                        EmailOrPhoneOtpEvents.OtpRequired(decryptedResponse,request.mMobileNumber))
                    return@launchIO
                }

                is ApiError -> {
                    _forgotMpinEventsSharedFlow.emit(ForgotMpinEvent.ErrorEvent(null, result.message))
                }

                else -> {}
            }
        }
    }

    fun forgotMpinEmail(request: ForgotMpinEmailRequest) {
        launchIO {
            when (val result = apiRepository.forgotMpinEmail(request)) {

                is ApiSuccess -> {
                    // This response is used as returned by the repository; nothing is decrypted
                    // here.
                    val decryptedResponse = result.data

                    if (decryptedResponse.rc.equals("OTP0000", ignoreCase = true)) {

                        _emailOrPhoneOtpEventsSharedFlow.emit(
                            EmailOrPhoneOtpEvents.EmailOtpSent(decryptedResponse, request.mMobileNumber))
                    } else {
                        _emailOrPhoneOtpEventsSharedFlow.emit(
                            EmailOrPhoneOtpEvents.Failure(decryptedResponse.rd)
                        )
                    }
                }

                is ApiError -> {
                    _emailOrPhoneOtpEventsSharedFlow.emit(
                        EmailOrPhoneOtpEvents.Failure(result.message)
                    )
                }

                else -> {}
            }
        }
    }

    fun generateOtpForLoggedMobile(context: Context, otpRequestType: String) {


        // The request is built on the calling thread, so the context is only used synchronously
        // and never inside the coroutine.
        val request = GenerateRegisteredOtpRequest().apply {
            initCommonParams(context, storageRepository)
            mMobileNumber = userMobile
            mOrt = otpRequestType
        }

        launchIO {
            val result = apiRepository.generateOtpForLoggedMobile(request)

            when (result) {
                is ApiSuccess -> {
                    val encryptedResponse = result.data
                    val response = encryptedResponse?.let {
                        ResponseDecryptor.getDecryptedResponseClass(it, OtpLoginResponse::class.java)
                    }

                    if(response == null) {

                        // An undecryptable response goes to the change-mobile flow, while a
                        // readable rc goes to the account-settings flow.
                        _changeMobileEventsSharedFlow.emit(ChangeMobileEvents.Failure(
                            null,
                            UmangApplication.defaultErrorMessage
                        ))
                        return@launchIO
                    }
                    else if (response.rc.equals("00", ignoreCase = true) ||
                        response.rc.equals(
                            "OTP0000",
                            ignoreCase = true
                        )
                    ) {
                        _accountSettingsScreenEventsSharedFlow.emit(
                            AccountSettingsEvent.Result.OtpRequiredEvent(response))
                        return@launchIO
                    } else {
                        _accountSettingsScreenEventsSharedFlow.emit(
                            AccountSettingsEvent.Result.ErrorEvent(null, response.rd)
                        )
                    }


                }

                is ApiError -> {
                    // Transport errors go only to handleError; neither flow emits an event for
                    // them.
                    handleError(result.code)
                }

                else -> {}
            }
        }
    }

    fun getAccountRecoveryOptions(request: AccountRecoveryRequest) {
        launchIO {
            // Every call waits 200 ms before the request is sent. This suspends the launched
            // coroutine, not the caller.
            delay(200L)
            when (val result = apiRepository.fetchAccountRecoveryOptions(request)) {

                is ApiSuccess -> {
                    val decryptedResponse = result.data

                    // A null rc is treated as failure. Failure is then emitted only when rd is
                    // non-null.
                    if (decryptedResponse.rc != null && decryptedResponse.rc.equals(
                            "00",
                            ignoreCase = true
                        )
                    ) {
                        _accountRecoveryScreenEventsSharedFlow.emit(
                            AccountRecoveryEvents.OnFetched(decryptedResponse)
                        )
                        return@launchIO
                    } else {
                        decryptedResponse.rd?.let {
                            _accountRecoveryScreenEventsSharedFlow.emit(
                                AccountRecoveryEvents.Failure(it)
                            )
                        }
                    }
                }

                is ApiError -> {
                    handleError(result.code)
                    // After handleError, a Failure is always emitted, so the recovery screen gets
                    // an event on every transport error.
                    _accountRecoveryScreenEventsSharedFlow.emit(
                        AccountRecoveryEvents.Failure("")
                    )
                }

                else -> {}
            }
        }
    }
}
