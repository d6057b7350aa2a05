package app.login

import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginNavigationDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginSignupBase
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.OnLoginFailed

/**
 * Coroutine handling a login result.
 * On "y" passes the default navigation result, on an error message passes a failure,
 * on a TorvoLin login response saves the login data, otherwise passes a generic failure.
 *
 * @param action The login flag; "y" (case-insensitive) means the default navigation.
 * @param onResult Callback for the login outcome.
 * @param message Optional error message.
 * @param torvolinResponse TorvoLin login response JSON, or null for non-TorvoLin flows.
 * @param viewModel The BaseViewModel instance used to save the login data.
 */
class LoginDataCoroutine(private val action: String?, private val onResult: (LoginSignupBase) -> Unit, private val message: String?, private val torvolinResponse: String?, private val viewModel: BaseViewModel) {
    /**
     * The checks run in priority order. A "y" action wins even when a message or TorvoLin
     * response is also present.
     */
    suspend fun loginData() {
        // A null action compares as not equal here and does not throw.
        if (action.equals("y", true)) {
            onResult.invoke(LoginNavigationDefault.INSTANCE)
        } else if (message != null && message.length != 0) {
            onResult.invoke(OnLoginFailed(message))
        } else if (torvolinResponse != null && torvolinResponse.length != 0) {
            val loginResult = Gson().fromJson(torvolinResponse, LoginResponse::class.java)
            // The response must contain pd.generalpd. A null at either level throws out of this
            // coroutine.
            viewModel.saveLoginData(loginResult, loginResult.pd!!.generalpd!!.mno, onResult)
        } else {
            // Reached when there is no "y" action, no message, and no TorvoLin response.
            onResult.invoke(OnLoginFailed(UmangApplication.somethingWrongFailure))
        }
    }
}
