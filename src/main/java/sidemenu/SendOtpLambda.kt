/*
 * Sends an OTP request through the view model's api repository and turns the reply into events on
 * two of the view model's flows: the OTP-screen flow and the add-alternate-mobile flow. A success
 * reply is decrypted into an OtpLoginResponse and then routed by its rc code. An ApiError sends
 * its message as a failure to both flows, OTP screen first.
 */
package sidemenu

import app.api.ApiError
import app.api.ApiSuccess
import app.auth.result.OtpFailure
import app.auth.result.OtpRetry
import app.auth.result.OtpSuccess
import app.auth.result.ReasonFailure
import app.ui.ResponseUtils
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpLoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

class SendOtpLambda(
    private val viewModel: SideMenuViewModel,
    private val request: OtpLoginRequest,
) {
    suspend operator fun invoke() {
        val response = viewModel.apiRepository.sendOtp(request)
        when (response) {
            is ApiSuccess -> {
                // A null payload or a null decryption result falls into the run block. That block
                // emits a ReasonFailure carrying the app subtitle and returns without emitting
                // anything on the OTP-screen flow.
                val decrypted = (response.data as String?)?.let {
                    ResponseUtils.getDecryptedResponseClass(it,
                        OtpLoginResponse::class.java
                    )
                } ?: run {
                    viewModel._addAltMobileNumberEventsFlow.emit(
                        ReasonFailure(
                            null,
                            UmangApplication.appSubtitle,
                        )
                    )
                    return
                }
                // Matching ignores case, so an rc of otp0000 also takes the path that emits
                // OtpSuccess; any other rc goes to the failure branches below.
                if (decrypted.rc.equals("OTP0000", ignoreCase = true)) {
                    // The returned node is stored under PrefNode before either event is emitted; a
                    // missing node stores an empty string.
                    viewModel.storageRepository.setStringSharedPreference("PrefNode", decrypted.node ?: "")
                    // With no pd or no rtry the retry value is an empty string, and OtpRetry is
                    // emitted before OtpSuccess.
                    val retry = decrypted.pd?.rtry ?: ""
                    viewModel._addAltMobileNumberEventsFlow.emit(OtpRetry(retry))
                    // When rd is null the success event carries Otp Sent instead.
                    viewModel._otpScreenEventsSharedFlow.emit(OtpSuccess(decrypted.rd ?: "Otp Sent"))
                } else {
                    if (decrypted.rc.equals("API0096", ignoreCase = true) || decrypted.rc.equals("PRF", ignoreCase = true)) {
                        // For API0096 or PRF the OTP screen gets OtpFailure with rd or an empty
                        // string, while the alternate-mobile flow gets ReasonFailure with rd as
                        // is, which may be null.
                        viewModel._otpScreenEventsSharedFlow.emit(OtpFailure(decrypted.rd ?: ""))
                        viewModel._addAltMobileNumberEventsFlow.emit(
                            ReasonFailure(
                                null,
                                decrypted.rd,
                            )
                        )
                    } else {
                        // Any other rc emits the same pair of failures in the same order: the OTP
                        // screen first, then the alternate-mobile flow.
                        viewModel._otpScreenEventsSharedFlow.emit(OtpFailure(decrypted.rd ?: ""))
                        viewModel._addAltMobileNumberEventsFlow.emit(
                            ReasonFailure(
                                null,
                                decrypted.rd,
                            )
                        )
                    }
                }
            }

            is ApiError -> {
                viewModel._otpScreenEventsSharedFlow.emit(
                    OtpFailure(
                        response.message,
                    )
                )
                viewModel._addAltMobileNumberEventsFlow.emit(
                    ReasonFailure(
                        null,
                        response.message,
                    )
                )
            }
        }
    }
}
