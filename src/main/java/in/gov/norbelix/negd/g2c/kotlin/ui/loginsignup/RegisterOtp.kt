/*
 * Requests a registration OTP and turns the reply into register-screen events. The rc values
 * "PE001", "00" and "OTP0000" give OnGetOtp. PE5555 gives the already-registered failure. Any
 * other rc, or an API error, gives OnOtpFailed.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import app.api.ApiError
import app.api.ApiSuccess
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.RegisterResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest

suspend fun LoginViewModel.registerOtp(request: RegisterRequest) {

    when (val result = apiRepository.getOtpForRegister(request)) {
        is ApiSuccess -> { //success through data
            val data = result.data as RegisterResponse
            // Matching ignores case, so "otp0000" counts as success.
            if ("PE001".equals(data.rc, true) || "00".equals(
                    data.rc,
                    true
                ) || "OTP0000".equals(data.rc, true)
            ) {
                _registerScreenEventsSharedFlow.emit(OnGetOtp(data))
            } else if ("PE5555".equals(data.rc, true)) { //failed for existing user
                _registerScreenEventsSharedFlow.emit(
                    OnOtpFailedForAlreadyRegistered(
                        data.rd ?: UmangApplication.somethingWrongFailure
                    )
                )
            } else if (data.rd.isNullOrEmpty()) {
                _registerScreenEventsSharedFlow.emit(
                    OnOtpFailed(
                        data.rd ?: UmangApplication.somethingWrongFailure
                    )
                )
            } else {
                _registerScreenEventsSharedFlow.emit(
                    OnOtpFailed(
                        data.rd ?: UmangApplication.somethingWrongFailure
                    )
                )
            }
        }

        is ApiError -> {

            // A non-200 error goes to handleError first and then emits an empty reason; an error
            // coded 200 carries the server message instead.
            if (result.code != 200) {
                handleError(result.code)
                _registerScreenEventsSharedFlow.emit(OnOtpFailed(""))
            } else {
                _registerScreenEventsSharedFlow.emit(OnOtpFailed(result.message))
            }
        }

        else -> {

        }
    }
}
