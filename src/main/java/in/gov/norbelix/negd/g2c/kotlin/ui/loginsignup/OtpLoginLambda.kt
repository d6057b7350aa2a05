/*
 * Requests a login OTP through the view model's repository and tells both the login and OTP
 * screens the outcome. A successful response is sorted by its rc code, compared ignoring case,
 * into navigation, a not-registered failure or a general failure. An ApiError2 is sorted by its
 * HTTP code. Each branch emits to both flows, passing rd, or an empty string when rd is null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import app.api.ApiError2
import app.api.ApiSuccess
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.RegisterResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.otp.OtpLoginRequest

internal class OtpLoginLambda(
    private val viewModel: LoginViewModel,
    private val request: OtpLoginRequest
) {
    suspend operator fun invoke() {
        val result = viewModel.apiRepository.getOtpForLogin(request)
        if (result is ApiSuccess) {
            val response = result.data as RegisterResponse
            // For OTP0000, the login screen navigates using the full response and the OTP screen
            // is told the OTP was resent.
            if (response.rc.equals("OTP0000", true)) {
                viewModel._loginScreenEventsSharedFlow.emit(
                    LoginOtpNavigation(response)
                )
                viewModel._otpScreenEventsSharedFlow.emit(
                    OnOtpResent(response.rd ?: "")
                )
            } else if (response.rc.equals("API0096", true) || response.rc.equals(
                    "PRF",
                    true
                ) || response.rc.equals("UDE", true)
            ) {
                // Reached for API0096, PRF or UDE in any letter case.
                viewModel._loginScreenEventsSharedFlow.emit(LoginFailedForNonRegistered(response.rd ?: ""))
                viewModel._otpScreenEventsSharedFlow.emit(OnOtpResendFailed(response.rd ?: ""))
            } else {
                // Any other rc value reports an OTP failure to the login screen and a resend
                // failure to the OTP screen.
                viewModel._loginScreenEventsSharedFlow.emit(
                    OnOtpFailedForLogin(response.rd ?: "")
                )
                viewModel._otpScreenEventsSharedFlow.emit(OnOtpResendFailed(response.rd ?: ""))
            }
        } else {
            if (result is ApiError2) {
                // For non-200 codes, handleError runs first, and the OTP screen is notified before
                // the login screen. The 200 branch notifies the login screen first.
                if (result.code != 200) {
                    viewModel.handleError(result.code)
                    viewModel._otpScreenEventsSharedFlow.emit(OnOtpResendFailed(""))
                    viewModel._loginScreenEventsSharedFlow.emit(OnOtpFailedForLogin(""))
                } else {
                    viewModel._loginScreenEventsSharedFlow.emit(
                        OnOtpFailedForLogin(result.message)
                    )
                    viewModel._otpScreenEventsSharedFlow.emit(OnOtpResendFailed(result.message))
                }
            }
        }
    }
}
