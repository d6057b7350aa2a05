package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import events.OtpScreenEvent
import android.app.Dialog
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import crypto.ResponseDecryptor
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.model.api.rate_us.RateUsResponse
import `in`.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.languagetranslation.LanguageTranslationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpRegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RateUsRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SendFeedbackEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMobileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import apiresult.ApiError
import apiresult.ApiSuccess
import extensions.launchIO

class SideMenuViewModel : BaseViewModel() {

    /**
     * With no replay and no buffer, a feedback event emitted while nothing collects is dropped,
     * and emit waits until every active collector has taken it.
     */
    private val _sendFeedbackScreenSharedFlow: MutableSharedFlow<SendFeedbackEvents> =
        MutableSharedFlow()

    /**
     * This flow has the same delivery rules, and both OTP calls report through it.
     */
    private val _otpScreenEventsSharedFlow: MutableSharedFlow<OtpScreenEvent> = MutableSharedFlow()
    fun registerUsingOtp(otpRegisterRequest: OtpRegisterRequest) {
        launchIO {
                when (val response =
                    apiRepository.registerUsingOtp(otpRegisterRequest)) {
                    is ApiSuccess -> {
                        // A null payload skips decryption and falls through to the generic failure
                        // message.
                        val responseData = response.data?.let {
                            ResponseDecryptor.getDecryptedResponseClass<OtpRegisterResponse>(
                                it,
                                OtpRegisterResponse::class.java
                            )
                        }
                        when {
                            // Any rc other than the success code is reported through its rd text.
                            // When rd is null, no event is emitted at all.
                            responseData == null -> _otpScreenEventsSharedFlow.emit(
                                OtpScreenEvent.ShowMessage(
                                    null,
                                    UmangApplication.somethingWrongFailure
                                )
                            )
                            "OTP0001".equals(responseData.rc, true) -> {
                                // Only "OTP0001", compared ignoring case, counts as registered.
                                // The number is stored before OtpRegistered is emitted, and a null
                                // number is stored as an empty string.
                                storageRepository.setStringSharedPreference(
                                    "PrefMobileNumber",
                                    otpRegisterRequest.mMobileNumber ?: ""
                                )
                                _otpScreenEventsSharedFlow.emit(OtpScreenEvent.OtpRegistered(responseData))
                            }
                            else -> responseData.rd?.let { _otpScreenEventsSharedFlow.emit(OtpScreenEvent.ShowMessage(null, it)) }
                        }
                    }
                    is ApiError -> {

                       // API errors show a fixed string resource instead of server text.
                       _otpScreenEventsSharedFlow.emit(
                           OtpScreenEvent.ShowMessage(
                           R.string.invalid_response,
                           null
                       ))
                    }
                    else -> {
                    }
                }

        }
    }

    fun registerUsingOtpChangeMobile(updateMobileRequest: UpdateMobileRequest) {
        launchIO {

            when (val response =
                apiRepository.updateMobile(updateMobileRequest)) {
                is ApiSuccess<*> -> {
                    // The success payload must be a String for this cast to hold.
                    val responseData = response.data as String

                    if (responseData.isNotEmpty()) {
                        val otpRegisterResponse: OtpRegisterResponse? =
                            ResponseDecryptor.getDecryptedResponseClass(
                                responseData,
                                OtpRegisterResponse::class.java
                            )
                        when {
                            // A failed decryption reports an empty message here, not the generic
                            // failure text used by registerUsingOtp.
                            otpRegisterResponse == null -> _otpScreenEventsSharedFlow.emit(OtpScreenEvent.ShowMessage(null, ""))
                            "OTP0000".equals(
                                otpRegisterResponse.rc,
                                true
                            ) || "00".equals(otpRegisterResponse.rc, true) -> {
                                // Either "OTP0000" or "00", ignoring case, counts as success. The
                                // app-wide flag is set before the event is emitted.
                                UmangApplication.isMobileUpdated = true
                                _otpScreenEventsSharedFlow.emit(OtpScreenEvent.OtpRegistered(otpRegisterResponse))
                            }
                            else -> otpRegisterResponse.rd?.let { _otpScreenEventsSharedFlow.emit(OtpScreenEvent.ShowMessage(null, it)) }
                        }
                    } else {
                        // An empty payload counts as a successful update
                        _otpScreenEventsSharedFlow.emit(
                            OtpScreenEvent.OtpRegistered(OtpRegisterResponse())
                        )
                    }

                }
                is ApiError<*> -> {
                    _otpScreenEventsSharedFlow.emit(
                        OtpScreenEvent.ShowMessage(
                            R.string.invalid_response,
                            null
                        )
                    )
                }
                else -> {}
            }

        }
    }

    fun sendFeedback(rateUsRequest: RateUsRequest) {
        launchIO {

            when (val response =
                apiRepository.sendFeedback(rateUsRequest)) {
                is ApiSuccess -> {

                        val rateUsResponse = response.data as RateUsResponse
                        // A null rc emits nothing, so the feedback screen gets no result.
                        if (rateUsResponse.rc != null) {
                            if ("API0026".equals(rateUsResponse.rc, true)) {
                                // A confirmed submission ("API0026") clears the stored feedback
                                // text and type.
                                storageRepository.setStringSharedPreference("PrefFeedbackTxt", "")
                                storageRepository.setStringSharedPreference("PrefFeedbackType", "")
                                val message: String = rateUsResponse.rd ?: "Feedback Submitted"
                                _sendFeedbackScreenSharedFlow.emit(SendFeedbackEvents.FeedbackSubmitted(message))
                            } else {
                                _sendFeedbackScreenSharedFlow.emit(SendFeedbackEvents.Failure(rateUsResponse.rd ?: UmangApplication.somethingWrongFailure))
                            }

                        }

                }
                is ApiError -> {
                    // handleError runs before the Failure event, which carries an empty message.
                    handleError(response.code)
                    _sendFeedbackScreenSharedFlow.emit(SendFeedbackEvents.Failure(""))
                }
                else -> {}
            }

        }
    }

    fun sendLanguageTranslation(languageTranslationRequest: LanguageTranslationRequest, context: FragmentActivity, dialogView: ViewGroup, dialog: Dialog) {
        // This runs on viewModelScope rather than launchIO. The collector holds the activity, the
        // dialog and this view model until the flow completes or the scope is cancelled.
        viewModelScope.launch {
            apiRepository.languageTranslation(languageTranslationRequest).collect(LanguageTranslationCollector(context, dialogView, dialog, this@SideMenuViewModel))
        }
    }




    sealed class ServicesState {
        data class OnAllServicesFetched(val allServices: List<ServiceData>) : ServicesState()
    }
}
