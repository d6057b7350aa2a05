/*
 * Sends a forgot-MPIN request and turns the result into events on shared flows that the screens
 * collect. There are two entry points. One is an extension on ForgetMpinViewModel that reports
 * only on its forgot-MPIN flow. The other is a class bound to a SideMenuViewModel and one request,
 * which also reports each outcome on the phone OTP flow. Both split the result the same way: a
 * transport error, a body that cannot be read, a response code other than OTP0000, or a match. On
 * a match, the mobile number from the request is carried into the success event.
 */
package sidemenu

import app.api.ApiError
import app.api.ApiSuccess
import app.auth.result.ForgetMpinRequestFailure
import app.auth.result.ForgetMpinRequestSuccess
import app.files.ResponseDecryptor
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.RegisterResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.viewmodel.ForgetMpinViewModel
import app.auth.result.OnPhoneOtp
import app.auth.result.OtpFailed
import app.ui.ResponseUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

/**
 * Suspends on the repository call and on every emit, so it must be called from a coroutine.
 */
suspend fun ForgetMpinViewModel.ForgotMpinLambda(it: RegisterRequest): Unit {
            when (val response = apiRepository.forgotMpin(it)) {
                is ApiSuccess -> {
                    // The success payload is cast straight to String, so any other payload type
                    // throws ClassCastException here.
                    val jwt = response.data as String
                    // Only a null result from the decryptor leads to the generic something-wrong
                    // failure below.
                    val defaultResponse =
                        ResponseDecryptor.getNormalResponseClass(
                            jwt,
                            RegisterResponse::class.java,
                            1
                        )
                    if (defaultResponse != null) {
                        // The code is compared ignoring case, so "otp0000" matches as well as
                        // "OTP0000".
                        if (defaultResponse!!.rc.equals(
                                "OTP0000",
                                true
                            )
                        ) {
                            _forgotMpinEventsSharedFlow.emit(
                                ForgetMpinRequestSuccess(
                                    defaultResponse,
                                    it.mMobileNumber
                                )
                            )

                        } else {
                            // When the code differs and rd is null, nothing is emitted, so
                            // observers get no event for this call.
                            if (defaultResponse!!.rd != null) {
                                _forgotMpinEventsSharedFlow.emit(
                                    ForgetMpinRequestFailure(
                                        null,
                                        defaultResponse.rd
                                    )
                                )
                            }
                        }
                    } else {
                        _forgotMpinEventsSharedFlow.emit(
                            ForgetMpinRequestFailure(
                                null,
                                UmangApplication.somethingWrongFailure
                            )
                        )
                    }
                }
                is ApiError -> {
                    // The repository's error message is passed through as the failure text. Every
                    // failure in this function leaves the first argument null.
                    _forgotMpinEventsSharedFlow.emit(
                        ForgetMpinRequestFailure(
                            null,
                            response.message
                        )
                    )
                }
            }
        }

/**
 * Binds one request to a view model so the call can run later through invoke(). Each invoke sends
 * the request again.
 */
class ForgotMpinLambda(
    private val viewModel: SideMenuViewModel,
    private val request: RegisterRequest,
) {
    suspend operator fun invoke() {
        val response = viewModel.apiRepository.forgotMpin(request)
        when (response) {
            is ApiSuccess -> {
                // A null payload and a null decryptor result both reach the run block. It emits a
                // failure carrying the string resource R.string.generic_error_message instead of
                // text, then returns, so the code below only sees a non-null decrypted value.
                val decrypted = (response.data as String?)?.let {
                    ResponseUtils.getDecryptedResponseClass(it,
                        RegisterResponse::class.java
                    )
                } ?: run {
                    viewModel._forgotMpinEventsSharedFlow.emit(
                        ForgetMpinRequestFailure(
                            R.string.generic_error_message,
                            null,
                        )
                    )
                    return
                }
                // A non-matching code is reported on the OTP flow first and then on the
                // forgot-MPIN flow. A null rd again produces no events.
                if (!decrypted.rc.equals("OTP0000", ignoreCase = true)) {
                    if (decrypted.rd != null) {
                        viewModel._emailOrPhoneOtpEventsSharedFlow.emit(
                            OtpFailed(decrypted.rd!!)
                        )
                        viewModel._forgotMpinEventsSharedFlow.emit(
                            ForgetMpinRequestFailure(
                                null,
                                decrypted.rd,
                            )
                        )
                    }
                } else {
                    // On a match, the forgot-MPIN flow gets the success event before the OTP flow
                    // gets OnPhoneOtp, and both carry the request's mobile number.
                    viewModel._forgotMpinEventsSharedFlow.emit(
                        ForgetMpinRequestSuccess(
                            decrypted,
                            request.mMobileNumber,
                        )
                    )
                    viewModel._emailOrPhoneOtpEventsSharedFlow.emit(
                        OnPhoneOtp(
                            decrypted,
                            request.mMobileNumber,
                        )
                    )
                }
            }

            is ApiError -> {
                // Transport errors are reported on both flows with the same repository message,
                // OTP flow first.
                viewModel._emailOrPhoneOtpEventsSharedFlow.emit(
                    OtpFailed(response.message)
                )
                viewModel._forgotMpinEventsSharedFlow.emit(
                    ForgetMpinRequestFailure(
                        null,
                        response.message,
                    )
                )
            }
        }
    }
}
