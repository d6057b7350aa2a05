/*
 * Runs one MPIN login call through the view model's repository. On success it saves the response
 * under the request's mobile number. An ApiError2 pushes failure events to both the login and OTP
 * screen flows.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import app.api.ApiError2
import app.api.ApiSuccess
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.LoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse

internal class MpinLoginLambda(
    private val viewModel: LoginViewModel,
    private val request: LoginRequest
) {
    suspend operator fun invoke() {
        val result = viewModel.apiRepository.doMpinLogin(request)
        if (result is ApiSuccess) {
            val apiData = result.data as LoginResponse
            // The mobile number saved with the response comes from the request, not from the
            // response.
            val mobile = request.mMobileNumber
            viewModel.saveMpinLoginData(apiData, mobile)
        } else {
            if (result is ApiError2) {
                // A non-200 code goes to handleError, and both screens get an empty message. An
                // error that carries code 200 passes the server's message on instead. Results that
                // are neither ApiSuccess nor ApiError2 emit nothing.
                if (result.code != 200) {
                    viewModel.handleError(result.code)
                    viewModel._loginScreenEventsSharedFlow.emit(OnLoginFailed(""))
                    viewModel._otpScreenEventsSharedFlow.emit(OnOtpNotVerified(""))
                } else {
                    viewModel._loginScreenEventsSharedFlow.emit(
                        OnLoginFailed(result.message)
                    )
                    viewModel._otpScreenEventsSharedFlow.emit(OnOtpNotVerified(result.message))
                }
            }
        }
    }
}
