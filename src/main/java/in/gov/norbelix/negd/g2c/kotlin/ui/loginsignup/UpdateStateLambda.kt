/*
 * Sends the state-update request. On success it stores the request's st value as the login state
 * id.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import app.api.ApiError
import app.api.ApiSuccess
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.UpdateStateRequest
import kotlinx.coroutines.CoroutineScope

class UpdateStateLambda(
    private val viewModel: LoginViewModel,
    private val request: UpdateStateRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both outcomes emit the same reset event to the OTP screen's shared flow, so the screen
        // resets whether or not the update succeeded. The state id is changed only on ApiSuccess.
        when (viewModel.apiRepository.updateState(request)) {
            is ApiSuccess -> {
                viewModel.setStateIdFromLoginData(request.st)
                viewModel._otpScreenEventsSharedFlow.emit(OtpEventReset.INSTANCE)
            }
            is ApiError -> viewModel._otpScreenEventsSharedFlow.emit(OtpEventReset.INSTANCE)
        }
    }
}
