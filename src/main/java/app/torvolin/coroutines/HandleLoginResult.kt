/*
 * Turns a login outcome into a login flow event or a saved MPIN login. The checks run in order:
 * flag "Y" in any case dismisses the loader, a non-empty message reports failure, non-empty JSON
 * is parsed and saved, and otherwise a failure carries the app subtitle.
 */
package app.torvolin.coroutines

import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel

internal suspend fun handleLoginResult(
    loginFlag: String?,
    viewModel: SearchViewModel,
    message: String?,
    loginResponseJson: String?,
) {
    when {
        // A null flag is not equal to "Y", so it falls through.
        loginFlag.equals("Y", true) ->
            viewModel._loginSignupEventsStateFlow.emit(DismissLoaderEvent)
        !message.isNullOrEmpty() ->
            viewModel._loginSignupEventsStateFlow.emit(PreLoginFailure(message))
        !loginResponseJson.isNullOrEmpty() -> {
            val response: LoginResponse = Gson().fromJson(
                loginResponseJson,
                LoginResponse::class.java,
            )
            // Throws if pd or generalpd is null in the parsed response.
            viewModel.saveMpinLoginData(response, response.pd!!.generalpd!!.mno)
        }
        else -> viewModel._loginSignupEventsStateFlow.emit(
            PreLoginFailure(
                UmangApplication.appSubtitle,
            ),
        )
    }
}
