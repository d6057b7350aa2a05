/*
 * Requests the verification e-mail for account recovery and maps the reply onto the account
 * recovery shared flow. Three response codes, PE0043, PE0040 and PE0013, compared ignoring case,
 * all count as the e-mail having been sent. Every other success reply becomes EmailVerifyFailure,
 * including one with a null rc. That failure carries rd or a fixed fallback text.
 */
package sidemenu

import app.api.ApiError
import app.api.ApiSuccess
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.verifyemail.VerifyEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

/**
 * Requests the verification e-mail and emits the outcome
 * to the account recovery events of [SideMenuViewModel].
 */
class VerifyEmailAction(
    private val viewModel: SideMenuViewModel,
    private val request: VerifyEmailRequest
) {
    suspend operator fun invoke() {
        val result = (viewModel.apiRepository as UmangRepository).verifyEmail(request)
        when (result) {
            is ApiSuccess -> {
                // The payload type is left as a star projection because only rc and rd are read.
                val response = result.data as WsCoreApiCommonResponse<*>
                // let runs only for a non-null rc. The elvis branch covers a null rc and emits the
                // same failure as the else case below. The let block yields the result of emit,
                // not null, so the elvis branch never runs after a branch inside it.
                response.rc?.let {
                    when {
                        response.rc.equals("PE0043", true) -> {
                            viewModel._accountRecoveryScreenEventsSharedFlow.emit(
                                AccountRecoveryEvents.OnVerificationEmailSent
                            )
                        }
                        response.rc.equals("PE0040", true) -> {
                            viewModel._accountRecoveryScreenEventsSharedFlow.emit(
                                AccountRecoveryEvents.OnVerificationEmailSent
                            )
                        }
                        response.rc.equals("PE0013", true) -> {
                            viewModel._accountRecoveryScreenEventsSharedFlow.emit(
                                AccountRecoveryEvents.OnVerificationEmailSent
                            )
                        }
                        else -> {
                            // Example: rc "PE0001" with rd null emits
                            // EmailVerifyFailure("Something went wrong").
                            viewModel._accountRecoveryScreenEventsSharedFlow.emit(
                                AccountRecoveryEvents.EmailVerifyFailure(response.rd ?: "Something went wrong")
                            )
                        }
                    }
                } ?: viewModel._accountRecoveryScreenEventsSharedFlow.emit(
                    AccountRecoveryEvents.EmailVerifyFailure(response.rd ?: "Something went wrong")
                )
            }
            is ApiError -> {
                // The error code is handled centrally first. A failure event is still emitted so
                // the recovery screen gets an outcome.
                viewModel.handleError(result.code)
                viewModel._accountRecoveryScreenEventsSharedFlow.emit(AccountRecoveryEvents.EmailVerifyFailure(""))
            }
            else -> {}
        }
    }
}
