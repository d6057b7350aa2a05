/*
 * Registers the user with an OTP request, decrypts the reply as an OtpValidationResponse and
 * reports the result on the view model's OTP screen event flow. On the success code, the request's
 * mobile number is saved to shared preferences before success is emitted, so collectors that react
 * to success can read it. storageRepository must be an AppRepository, otherwise the cast throws
 * ClassCastException. Failures carry either text (id null) or a string resource (text null),
 * depending on the path.
 */
package sidemenu

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.OtpValidationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpRegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.api.ApiError2
import app.api.ApiSuccess
import app.auth.result.OtpVerificationFailure
import app.auth.result.OtpVerificationSuccess
import app.repository.AppRepository
import app.ui.ResponseUtils

suspend fun registerOtpCoroutine(viewModel: SideMenuViewModel, it: OtpRegisterRequest) {
    when (val result = viewModel.apiRepository.registerUsingOtp(it)) {
        is ApiSuccess -> {
            var registerOtpData =
                result.data?.let { data ->
                    ResponseUtils.getDecryptedResponseClass(
                        data.toString(),
                        OtpValidationResponse::class.java
                    )
                }

            if (registerOtpData != null) {
                // Ignores case; a null rc takes the else branch.
                if (registerOtpData.rc.equals("OTP0001", ignoreCase = true)) {
                    (viewModel.storageRepository as AppRepository).setStringSharedPreference(
                        "PrefMobileNumber",
                        it.mMobileNumber ?: ""
                    )

                    // Emitted only after the preference write above.
                    viewModel._otpScreenEventsSharedFlow.emit(
                        OtpVerificationSuccess(
                            registerOtpData
                        )
                    )
                } else {
                    // When rd is null, nothing is emitted, so collectors get no event for this
                    // call.
                    if (registerOtpData.rd != null) {
                        viewModel._otpScreenEventsSharedFlow.emit(
                            OtpVerificationFailure(
                                null,
                                registerOtpData.rd
                            )
                        )
                    }
                }
            } else {
                // A reply that could not be decoded uses UmangApplication.appSubtitle as its
                // message text.
                viewModel._otpScreenEventsSharedFlow.emit(
                    OtpVerificationFailure(
                        null,
                        UmangApplication.appSubtitle
                    )
                )
            }
        }

        is ApiError2 -> {
            // For API errors a string resource id is passed and the text is null, which is the
            // reverse of the other failure events.
            viewModel._otpScreenEventsSharedFlow.emit(
                OtpVerificationFailure(
                    R.string.string_88,
                    null
                )
            )
        }
    }
}
