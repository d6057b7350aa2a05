/*
 * Turns the outcome of a login attempt into view model state, checking in a fixed order. A "Y"
 * flag in any case emits DocumentIdleEvent. A non-empty message emits PreLoginFailure carrying
 * that message. Non-empty login JSON is parsed with Gson and saved as MPIN login data with the
 * mobile number from pd.generalpd. Otherwise a failure carrying the application subtitle is
 * emitted.
 */
package globalsearch

import app.torvolin.coroutines.DocumentIdleEvent
import app.torvolin.coroutines.PreLoginFailure
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchViewModel
import kotlinx.coroutines.CoroutineScope

class LoginEventCoroutine constructor(
        val loginFlag: String, val viewModel: GlobalSearchViewModel,
        val message: String?, val torvolinLoginJson: String?) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The flag wins even when a message or JSON is also supplied, and a message wins over
        // JSON.
        if (loginFlag.equals("Y", ignoreCase = true)) {
            viewModel._loginSignupEventsStateFlow.emit(DocumentIdleEvent.INSTANCE)
        } else if (!message.isNullOrEmpty()) {
            viewModel._loginSignupEventsStateFlow.emit(PreLoginFailure(message))
        } else if (!torvolinLoginJson.isNullOrEmpty()) {
            val torvolinLoginResponse: LoginResponse = Gson().fromJson(torvolinLoginJson, LoginResponse::class.java)
            viewModel.saveMpinLoginData(torvolinLoginResponse, torvolinLoginResponse.pd!!.generalpd!!.mno)
        } else {
            viewModel._loginSignupEventsStateFlow.emit(PreLoginFailure(UmangApplication.appSubtitle))
        }
    }
}
