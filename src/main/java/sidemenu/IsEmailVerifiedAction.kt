/*
 * Asks the server whether the user's e-mail is verified and maps the reply onto the forgot-MPIN
 * shared flow. Both success and error results emit one event each; any other result emits nothing.
 */
package sidemenu

import app.api.ApiError
import app.api.ApiSuccess
import app.auth.result.EmailIsVerified
import app.auth.result.ForgetMpinIdle
import app.auth.result.ForgetMpinRequestFailure
import app.auth.result.IsVerifyEmailFailed
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.EmailVerifiedRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.EmailVerifiedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

/**
 * Checks whether the user's e-mail is verified and emits the outcome
 * to the forgot-MPIN events of [SideMenuViewModel].
 */
class IsEmailVerifiedAction(
    private val viewModel: SideMenuViewModel,
    private val request: EmailVerifiedRequest
) {
    suspend operator fun invoke() {
        val result = (viewModel.apiRepository as UmangRepository).isEmailVerified(request)
        when (result) {
            is ApiSuccess -> {
                val response = result.data as EmailVerifiedResponse
                // Both conditions must hold. An rc of 00 (in any case) together with emailFlag "1"
                // means the e-mail is verified, and the verified address is passed on.
                if (response.rc.equals("00", true) &&
                    response.pd.emailFlag == "1"
                ) {
                    viewModel._forgotMpinEventsSharedFlow.emit(EmailIsVerified(response.pd.email))
                } else if (response.rc.equals("00", true)) {
                    // A successful call whose flag is anything other than "1" resets the screen to
                    // idle rather than reporting a failure.
                    viewModel._forgotMpinEventsSharedFlow.emit(ForgetMpinIdle.INSTANCE)
                } else {
                    // Any rc other than 00 is treated as a refusal. The message comes from rd, and
                    // the first argument is null.
                    viewModel._forgotMpinEventsSharedFlow.emit(ForgetMpinRequestFailure(
                        null,
                        response.rd
                    ))
                }
            }
            is ApiError -> {
                // Unlike the other actions here, this error is not passed to handleError. Only its
                // message reaches the screen.
                viewModel._forgotMpinEventsSharedFlow.emit(IsVerifyEmailFailed(result.message))
            }
            else -> {}
        }
    }
}
