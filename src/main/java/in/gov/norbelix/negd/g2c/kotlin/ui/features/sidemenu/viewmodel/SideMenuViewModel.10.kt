package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import crypto.ResponseDecryptor
import events.OtpScreenEvent
import events.VerifyMpinScreenEvents
import extensions.launchIO
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.data.model.api.recovery_otp.RecoveryOtpValidateRequest
import `in`.gov.norbelix.negd.g2c.data.model.api.verify_mpin.VerifyMPINResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AlternateAccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UserData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import result.ApiError
import result.ApiSuccess

class SideMenuViewModel : BaseViewModel() {

    private var userData: UserData? = null

    private val _accountRecoveryScreenEventsSharedFlow: MutableSharedFlow<AccountRecoveryEvents> =
        MutableSharedFlow()

    private val _alternateAccountRecoveryFlow: MutableSharedFlow<AlternateAccountRecoveryEvents> =
        MutableSharedFlow()

    private val _otpScreenEventsSharedFlow: MutableSharedFlow<OtpScreenEvent> =
        MutableSharedFlow()

    private val _verifyMpinScreenSharedFlow: MutableSharedFlow<VerifyMpinScreenEvents> =
        MutableSharedFlow()

    fun verifyEmail(request: VerifyEmailRequest) {
        launchIO {
            val verifyEmailApiResponse = apiRepository.verifyEmail(request)

            if (verifyEmailApiResponse is ApiSuccess) {
                val response = verifyEmailApiResponse.data
                val rc = response.rc

                if (rc != null) {
                    if (rc.equals("PE0043", ignoreCase = true)
                        || rc.equals("PE0040", ignoreCase = true)
                        || rc.equals("PE0013", ignoreCase = true)
                    ) {
                        _accountRecoveryScreenEventsSharedFlow.emit(
                            AccountRecoveryEvents.OnVerificationEmailSent
                        )
                    } else {
                        val rd = response.rd ?: "Something went wrong"
                        _accountRecoveryScreenEventsSharedFlow.emit(
                            AccountRecoveryEvents.EmailVerifyFailure(rd)
                        )
                    }
                }
            } else if (verifyEmailApiResponse is ApiError) {
                handleError(verifyEmailApiResponse.code)
                _accountRecoveryScreenEventsSharedFlow.emit(
                    AccountRecoveryEvents.EmailVerifyFailure("")
                )
            }
        }
    }

    fun verifyMpin(request: VerifyMpinRequest) {
        launchIO {
            // A match with the locally stored MPIN is accepted without asking the server
            if (storageRepository.getStringSharedPreference(USER_MPIN) == request.mMPIN) {
                _verifyMpinScreenSharedFlow.emit(VerifyMpinScreenEvents.Verified)
            } else {
                val mpinVerificationData = apiRepository.verifyMpinNew(request)

                if (mpinVerificationData is ApiSuccess) {
                    val verificationData = mpinVerificationData.data?.let {
                        ResponseDecryptor.getDecryptedResponseClass(
                            it,
                            VerifyMPINResponse::class.java
                        )
                    }

                    if (verificationData != null) {
                        if ((verificationData.rc != null && verificationData.rc.equals("OTP0000", true))
                            || (verificationData.rc != null && verificationData.rc.equals("00", true))
                        ) {
                            _verifyMpinScreenSharedFlow.emit(VerifyMpinScreenEvents.Verified)
                        } else {
                            if (verificationData.rd != null) {
                                _verifyMpinScreenSharedFlow.emit(
                                    VerifyMpinScreenEvents.Failure(
                                        null,
                                        verificationData.rd
                                    )
                                )
                            }
                        }
                    } else {
                        _verifyMpinScreenSharedFlow.emit(
                            VerifyMpinScreenEvents.Failure(R.string.wrong_mpin, null)
                        )
                    }
                } else if (mpinVerificationData is ApiError) {
                    handleError(mpinVerificationData.code)
                    _verifyMpinScreenSharedFlow.emit(
                        VerifyMpinScreenEvents.Failure(
                            R.string.server_error_message,
                            ""
                        )
                    )
                }
            }
        }
    }

    fun verifyOTPAlternateRecovery(request: RecoveryOtpValidateRequest) {
        launchIO {
            val response =
                apiRepository.verifyOtpAlternateRecovery(request)

            if (response is ApiSuccess) {
                val data = response.data

                if (data.rc != null && data.rc.equals("OTP0001", true)) {
                    _alternateAccountRecoveryFlow.emit(AlternateAccountRecoveryEvents.Success)
                    _otpScreenEventsSharedFlow.emit(OtpScreenEvent.OtpResponseReceived(data))
                } else {
                    data.rd?.let {
                        _alternateAccountRecoveryFlow.emit(
                            AlternateAccountRecoveryEvents.Failure(it)
                        )
                        _otpScreenEventsSharedFlow.emit(
                            OtpScreenEvent.ShowMessage(null, it)
                        )
                    }
                }
            } else if (response is ApiError) {
                handleError(response.code)
            }
        }
    }

    sealed class UserDataEvent {
        data class UserDataFetched(val userData: UserData) : UserDataEvent()
        data class UserDataFetchError(val reason: String) : UserDataEvent()
    }

    sealed class ServicesState {
        data class OnAllServicesFetched(val allServices: List<ServiceData>) : ServicesState()
    }

    companion object {
        const val USER_MPIN = "user_mpin"
    }
}
