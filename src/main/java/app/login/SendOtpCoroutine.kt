package app.login

import android.content.Context
import app.api.ApiError
import app.api.ApiSuccess
import app.files.getUserMobileNumber
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.RegisterResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.otp.OtpLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

/**
 * Coroutine for requesting a login OTP for the user's mobile number.
 * Posts the OTP screen event on success, or the error message otherwise,
 * to the view model's session expire events.
 *
 * @param viewModel The BaseViewModel instance for API calls and posting results.
 * @param context The Android context for initialization parameter gathering.
 */
class SendOtpCoroutine(private val viewModel: BaseViewModel, private val context: Context) {
    /**
     * All outcomes post to sessionExpireEvents. A result that is neither ApiSuccess nor ApiError
     * posts nothing.
     */
    suspend fun sendOtp() {
        val otpLoginRequest = OtpLoginRequest(
            viewModel.getUserMobileNumber(),
            "loginmob"
        )
        // Common request parameters must be filled in before the call is made.
        otpLoginRequest.initCommonParams(context, viewModel.storageRepository)
        val result = viewModel.apiRepository.getOtpForLogin(otpLoginRequest)
        if (result is ApiSuccess) {
            val data: RegisterResponse = result.data as RegisterResponse
            // The success code is matched case-insensitively. Any other rc is treated as failure
            // and its rd text is posted.
            if (data.rc.equals("OTP0000", true)) {
                // A null mobile number is posted as an empty string.
                viewModel.sessionExpireEvents.postValue(OnOtpEvent(data, otpLoginRequest.mMobileNumber ?: ""))
            } else {
                viewModel.sessionExpireEvents.postValue(FailureState(data.rd ?: ""))
            }
        } else if (result is ApiError) {
            viewModel.sessionExpireEvents.postValue(FailureState(result.message))
        }
    }
}
