/*
 * Requests an email OTP for MPIN reset. It emits OnEmailOtp, carrying the response and the
 * request's mMobileNumber, or OtpFailed on the email-or-phone OTP flow.
 */
package sidemenu

import app.api.ApiError2
import app.api.ApiSuccess
import app.repository.UmangRepository
import app.auth.result.OnEmailOtp
import app.auth.result.OtpFailed
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotMpinEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotMpinEmailResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

suspend fun forgotMpinEmailJob(viewModel: SideMenuViewModel, forgotMpinEmailRequest: ForgotMpinEmailRequest) {
    when(val response = (viewModel.apiRepository as UmangRepository).forgotMpinEmail(forgotMpinEmailRequest)) {
        is ApiSuccess -> {
            var mResponse = response.data as ForgotMpinEmailResponse
            // A null rc gives null, which is not equal to true, so it takes the failure branch.
            if (mResponse.rc?.equals("OTP0000", true) == true) {
                viewModel._emailOrPhoneOtpEventsSharedFlow.emit(OnEmailOtp(mResponse,forgotMpinEmailRequest.mMobileNumber))
            } else {
                viewModel._emailOrPhoneOtpEventsSharedFlow.emit(OtpFailed(mResponse.rd))
            }
        }
        is ApiError2 -> {
            // The error's message goes straight to OtpFailed, and handleError is not called here.
            viewModel._emailOrPhoneOtpEventsSharedFlow.emit(OtpFailed(response.message))
        }
    }
}
