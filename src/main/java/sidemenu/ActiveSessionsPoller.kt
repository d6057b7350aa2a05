/*
 * Fetches the user's logged-in sessions 60 ms after being called and reports the result on the
 * view model's logged-in sessions flow. A successful response whose rc equals "00" (case ignored)
 * emits SessionsFetched. Any other rc emits SessionFailure. An ApiError goes to handleError and
 * emits nothing here.
 */
package sidemenu

import app.api.ApiError
import app.api.ApiSuccess
import app.auth.result.SessionFailure
import app.auth.result.SessionsFetched
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ActiveSessionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.sessions.ActiveSessionResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import kotlinx.coroutines.delay

suspend fun activeSessionsPoller(viewModel: SideMenuViewModel, request: ActiveSessionRequest) {
    delay(60L)
    val response = viewModel.apiRepository.fetchLoggedInSessions(request)
    when(response) {
        is ApiSuccess -> {
            val data = response.data as WsCoreApiCommonResponse<*>
            if(data.rc.equals("00", true)) {
                val pd = data.pd as ActiveSessionResponse
                // A null sessionList is sent as an empty list, so collectors never receive null.
                viewModel._loggedInSessionsEventsSharedFlow.emit(SessionsFetched(pd.sessionList ?: listOf()))
            }else{
                // A null rd falls back to the application's appSubtitle text.
                viewModel._loggedInSessionsEventsSharedFlow.emit(SessionFailure(data.rd ?: UmangApplication.appSubtitle))
            }
        }
        is ApiError -> {
            viewModel.handleError(response.code)
        }
    }
}
