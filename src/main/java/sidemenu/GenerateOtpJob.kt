/*
 * Requests an OTP for the logged-in mobile number. A successful body arrives as a String, which
 * ResponseUtils decrypts into an OtpLoginResponse. The result goes to the account settings flow as
 * OtpGenerateSuccess or OtpGenerateFailure.
 */
package sidemenu

import app.api.ApiError2
import app.api.ApiSuccess
import app.repository.UmangRepository
import app.auth.result.OtpGenerateFailure
import app.auth.result.OtpGenerateSuccess
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.otp.GenerateRegisteredOtpRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpLoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.ui.ResponseUtils

suspend fun generateOtpJob(viewModel: SideMenuViewModel, generateRegisteredOtpRequest: GenerateRegisteredOtpRequest) {
    when(val response = (viewModel.apiRepository as UmangRepository).generateOtpForLoggedMobile(generateRegisteredOtpRequest)) {
        is ApiSuccess -> {
            // A null body skips decryption and leads to the generic failure below.
            val apiResponse = response.data as String?
            val otpResponse = if(apiResponse == null){
                null
            }else{
                ResponseUtils.getDecryptedResponseClass(
                    apiResponse,
                    OtpLoginResponse::class.java
                )
            }
            // The run fallback fires whenever otpResponse is null. The let block returns the Unit
            // from emit, which is never null, so a handled response does not also reach the
            // fallback.
            otpResponse?.let {
                // Either "00" or "OTP0000" is accepted, with case ignored.
                if (it.rc?.equals("00", true) == true || it.rc?.equals("OTP0000", true) == true) {
                    viewModel._accountSettingsScreenEventsSharedFlow.emit(OtpGenerateSuccess(it))
                } else {
                    viewModel._accountSettingsScreenEventsSharedFlow.emit(OtpGenerateFailure(null,it.rd))
                }
            }?:run{
                // This failure goes to the account settings flow.
                viewModel._accountSettingsScreenEventsSharedFlow.emit(OtpGenerateFailure(null, UmangApplication.somethingWrongFailure))
            }
        }
        is ApiError2 -> {
            // Only handleError runs on a transport error, and no event is emitted on the account
            // settings flow.
            viewModel.handleError(response.code)
        }
    }
}
