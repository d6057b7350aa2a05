/*
 * Sends an update-mobile request and reports the outcome on the view model's OTP screen event
 * flow. apiRepository must be a UmangRepository, or the cast throws ClassCastException. Success is
 * judged by the rs field, not rc. On success, UmangApplication.isLoggedIn is set before the
 * success event goes out. An empty reply string is also reported as success, with a newly built
 * response.
 */
package sidemenu

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.OtpValidationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMobileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.api.ApiError2
import app.api.ApiSuccess
import app.auth.result.OtpVerificationFailure
import app.auth.result.OtpVerificationSuccess
import app.repository.UmangRepository
import app.ui.ResponseUtils

suspend fun updateMobileCoroutine(viewModel: SideMenuViewModel, it: UpdateMobileRequest){
    when (val response = (viewModel.apiRepository as UmangRepository).updateMobile(it)) {
        is ApiSuccess -> {

            // A null data gives the string "null", which is non-empty. Null data therefore enters
            // this branch, decrypts to nothing and ends in the failure with empty text.
            if (response.data.toString().isNotEmpty()) {
                var registerOtpData =
                    response.data?.let { data ->
                        ResponseUtils.getDecryptedResponseClass(
                            data.toString(),
                            OtpValidationResponse::class.java
                        )
                    }

                if (registerOtpData != null) {
                    // rs must equal "S", ignoring case; a null rs goes to the else branch.
                    if (registerOtpData.rs.equals("S", ignoreCase = true)) {
                        // The flag is set before emitting, so collectors already see the logged-in
                        // state.
                        UmangApplication.isLoggedIn=true
                        viewModel._otpScreenEventsSharedFlow.emit(
                            OtpVerificationSuccess(
                                registerOtpData
                            )
                        )

                    } else {
                        // When rd is null, nothing is emitted.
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
                    // Here the text is empty, whereas registerOtpCoroutine uses appSubtitle in the
                    // same case.
                    viewModel._otpScreenEventsSharedFlow.emit(
                        OtpVerificationFailure(
                            null,
                            ""
                        )
                    )
                }
            } else {
                // The server's reply is not used here: success carries a fresh
                // OtpValidationResponse.
                viewModel._otpScreenEventsSharedFlow.emit(OtpVerificationSuccess(OtpValidationResponse()))
            }
        }
        is ApiError2 -> {
            // The failure carries a string resource id and null text, the same as
            // registerOtpCoroutine.
            viewModel._otpScreenEventsSharedFlow.emit(
                OtpVerificationFailure(
                    R.string.string_88,
                    null
                )
            )
        }

    }
}
