/*
 * Validates a recovery OTP through the repository and reports the outcome on two flows: the
 * alternate account recovery flow and the OTP screen events flow, emitted in that order.
 */
package sidemenu

import app.api.ApiError2
import app.api.ApiSuccess
import app.auth.result.OtpVerificationFailure
import app.auth.result.OtpVerificationSuccess
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AlternateAccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RecoveryOtpValidateRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

suspend fun SideMenuViewModel.recoveryOtpValidateCoroutine(request: RecoveryOtpValidateRequest) {

    when (val result = apiRepository.verifyOtpAlternateRecovery(request)) {
        is ApiSuccess -> {
            val response = result.data
            // Only OTP0001, compared ignoring case, counts as valid; any other rc sends failure
            // events only when rd is present.
            if (response.rc != null && response.rc.equals("OTP0001", true)) {
                _alternateAccountRecoveryFlow.emit(AlternateAccountRecoveryEvents.Success)
                _otpScreenEventsSharedFlow.emit(OtpVerificationSuccess(response))
            }else{
                if (response.rd != null) {
                    _alternateAccountRecoveryFlow.emit(AlternateAccountRecoveryEvents.Failure(response.rd!!))
                    _otpScreenEventsSharedFlow.emit(OtpVerificationFailure(null, response?.rd))
                }
            }
        }

        is ApiError2 -> {
            // An API error goes only to handleError, and no event is emitted on either flow.
            handleError(result.code)
        }

        else -> {}
    }
}
