/*
 * Sends an account recovery OTP request through the repository and turns the outcome into events
 * on the view model's shared flows. When a successful response has an rc matching "OTP0000" (case
 * ignored), both the select and alternate recovery flows are notified. Any other successful
 * response reports rd as a message, or a generic failure when rd is null or empty. A transport
 * error emits empty failures on the recovery screen and alternate flows, then passes the error
 * code to handleError.
 */
package sidemenu

import app.api.ApiError2
import app.api.ApiSuccess
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.RegisterResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AlternateAccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RecoveryOtpRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SelectAccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

suspend fun accountRecoveryJob(viewModel: SideMenuViewModel, accountRecoveryRequest: RecoveryOtpRequest) {
    // The cast requires apiRepository to be a UmangRepository; any other type throws
    // ClassCastException before a request is sent.
    when(val response = (viewModel.apiRepository as UmangRepository).sendRecoveryRequest(accountRecoveryRequest)) {
        is ApiSuccess -> {
            val registerResponse = response.data as RegisterResponse
            // A null rc makes this null, and the next line compares with true so that null counts
            // as failure.
            val isResponseSuccess = registerResponse.rc?.equals("OTP0000",true)
            if (true == isResponseSuccess){
                // The tag depends only on amno: null or blank gives "email", anything else gives
                // "altmno".
                if(accountRecoveryRequest.amno.isNullOrBlank()){
                    viewModel._selectAccountRecoveryFlow.emit(SelectAccountRecoveryEvents.OnSuccess(registerResponse,"email"))
                }else{
                    viewModel._selectAccountRecoveryFlow.emit(SelectAccountRecoveryEvents.OnSuccess(registerResponse,"altmno"))
                }
                // A null rd is sent as an empty string.
                viewModel._alternateAccountRecoveryFlow.emit(AlternateAccountRecoveryEvents.OnRetrySuccess(registerResponse.rd?:""))
            }else{
                val errorMsg = registerResponse.rd
                if (!errorMsg.isNullOrEmpty()) {
                    viewModel._selectAccountRecoveryFlow.emit(SelectAccountRecoveryEvents.OnMessage(errorMsg))
                    viewModel._alternateAccountRecoveryFlow.emit(AlternateAccountRecoveryEvents.OnRetryFailure(errorMsg))
                } else {
                    viewModel._alternateAccountRecoveryFlow.emit(AlternateAccountRecoveryEvents.OnRetryFailure(UmangApplication.somethingWrongFailure))
                    viewModel._selectAccountRecoveryFlow.emit(SelectAccountRecoveryEvents.OnFailure)
                }
            }
        }
        is ApiError2 -> {
            viewModel._accountRecoveryScreenEventsSharedFlow.emit(AccountRecoveryEvents.Failure(""))
            viewModel._alternateAccountRecoveryFlow.emit(AlternateAccountRecoveryEvents.OnRetryFailure(""))
            viewModel.handleError(response.code)
        }
    }
}
