/*
 * Sends the TorvoLin login request and turns the reply into one login-screen event: DigiNavigation
 * with the URL from a TorvoLinInitResponse payload, or OnLoginFailed with the error message. Other
 * result types emit nothing.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import app.api.ApiError2
import app.api.ApiSuccess
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.LoginRequest

internal suspend fun LoginViewModel.torvoLinLogin(loginRequest: LoginRequest) {

    val response = apiRepository.doDigiLogin(loginRequest)

    when (response) {
        is ApiSuccess -> {
            _loginScreenEventsSharedFlow.emit(DigiNavigation((response.data as TorvoLinInitResponse).mPd.url))
        }

        is ApiError2 -> _loginScreenEventsSharedFlow.emit(OnLoginFailed(response.message))
    }
}
