/*
 * Sends a mobile-number change and reports the result on the change-mobile flow. The string body
 * is decrypted into an OtpLoginResponse. An rc of "00" or "OTP0000" stores the new number under
 * PrefMobileNumber and then emits OnMobileChanged. Any other rc emits ChangeMobileFailure with rd.
 * A null or undecodable body emits ChangeMobileFailure with appSubtitle. An ApiError goes to
 * handleError.
 */
package sidemenu

import app.api.ApiError
import app.api.ApiSuccess
import app.ui.ResponseUtils
import app.files.toJson
import app.auth.result.ChangeMobileFailure
import app.auth.result.OnMobileChanged
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpLoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMobileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

suspend fun updateMobileJob(request: UpdateMobileRequest, viewModel: SideMenuViewModel) {

    request.toJson()
    val response = viewModel.apiRepository.updateMobile(request)
    when (response) {
        is ApiSuccess -> {
            val responseObj = (response.data as String?)?.let { ResponseUtils.getDecryptedResponseClass(it, OtpLoginResponse::class.java) as OtpLoginResponse? }
            responseObj?.let { data->
                when(true){
                    // `or` does not short-circuit, so both comparisons always run, and a match on
                    // either one selects this branch.
                    data.rc.equals("00", true) or data.rc.equals("OTP0000", true) -> {
                        // Throws if the request carries no new number, before anything is stored
                        // or emitted.
                        val newNumber: String = request.newMobileNumber!!
                        viewModel.storageRepository.setStringSharedPreference("PrefMobileNumber", newNumber)
                        // A missing pd or rtry is sent as "0".
                        val resendTime = data.pd?.rtry ?: "0"
                        viewModel._changeMobileEventsSharedFlow.emit(OnMobileChanged(newNumber, resendTime))
                    }
                    else -> viewModel._changeMobileEventsSharedFlow.emit(ChangeMobileFailure(null, data.rd))
                }
            } ?: viewModel._changeMobileEventsSharedFlow.emit(ChangeMobileFailure(null, UmangApplication.appSubtitle))
        }
        is ApiError ->{
            viewModel.handleError(response.code)
        }

    }
}
