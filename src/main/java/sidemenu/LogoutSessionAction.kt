/*
 * Ends one logged-in session on the server and tells the sessions screen whether it was the
 * device's own session or another one. After a reply with rc 00, it reads the stored token and
 * compares it with the token in the request. Either a match or the caller's isCurrent flag selects
 * CurrentSessionLogout; otherwise OtherSessionLogout is emitted. Both events carry the session
 * that was passed in.
 */
package sidemenu

import app.api.ApiError
import app.api.ApiSuccess
import app.auth.result.CurrentSessionLogout
import app.auth.result.OtherSessionLogout
import app.auth.result.SessionFailure
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LogoutSessionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.sessions.ActiveSession
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

/**
 * Logs out a session and emits the outcome
 * to the logged-in sessions events of [SideMenuViewModel].
 */
class LogoutSessionAction(
    private val viewModel: SideMenuViewModel,
    private val request: LogoutSessionRequest,
    private val isCurrent: Boolean,
    private val session: ActiveSession
) {
    suspend operator fun invoke() {
        val result = (viewModel.apiRepository as UmangRepository).logoutSession(request)
        when (result) {
            is ApiSuccess -> {
                val response = result.data as CoreApiCommonResponse
                response.let {
                    when {
                        response.rc.equals("00", true)
                        -> {
                            // The token is read when the reply arrives, not at construction, so
                            // the comparison uses whatever token is stored when the logout
                            // finishes.
                            val currentToken = viewModel.storageRepository.getStringSharedPreference(
                                "PrefToken"
                            )
                            // Example: a request token "abc" and a stored "abc" give true even
                            // when isCurrent is false, so the device's own session is still
                            // recognised.
                            val isCurrentSession = request.token == currentToken
                            if (isCurrent || isCurrentSession) {
                                viewModel._loggedInSessionsEventsSharedFlow.emit(
                                    CurrentSessionLogout(session)
                                )
                            } else {
                                viewModel._loggedInSessionsEventsSharedFlow.emit(
                                    OtherSessionLogout(session)
                                )
                            }
                        }
                        else -> {
                            // Any rc other than 00 (compared ignoring case) is a failure. When rd
                            // is null, the application's appSubtitle is used as the message.
                            viewModel._loggedInSessionsEventsSharedFlow.emit(
                                SessionFailure(
                                    response.rd ?: UmangApplication.appSubtitle
                                )
                            )
                        }
                    }
                }
            }
            is ApiError -> {
                // On ApiError only handleError runs, so the sessions screen receives no event for
                // this call.
                viewModel.handleError(result.code)
            }
            else -> {}
        }
    }
}
