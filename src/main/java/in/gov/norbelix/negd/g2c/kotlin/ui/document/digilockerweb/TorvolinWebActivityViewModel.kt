/*
 * Backs the Torvolin web screen: it runs login handling on IO coroutines, stores the Torvolin link
 * flag and tokens as string preferences, and exposes an event flow that the activity collects.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.document.digilockerweb

import android.content.Context
import app.torvolin.web.LoginResponseHandler
import app.torvolin.web.processLoginResponse
import app.torvolin.coroutines.TorvoLinEvent as LoginSignUpEvents
import app.files.launchIO
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.repository.ServiceMarker
import repository.StorageRepository

class TorvolinWebActivityViewModel(
    storageRepository: StorageRepository,
    apiRepository: ServiceMarker,
) : BaseViewModel(
    storageRepository,
    apiRepository,
) {

    /**
     * A MutableSharedFlow with default settings has no replay, so events emitted while nothing
     * collects are not kept.
     */
    val _loginSignupEventsStateFlow = MutableSharedFlow<LoginSignUpEvents>()

    val loginSignupEventsStateFlow: SharedFlow<LoginSignUpEvents> = _loginSignupEventsStateFlow

    // region login
    fun saveMpinLoginData(
        response: LoginResponse?,
        loginResponseString: String?,
        mobileNumber: String?
    ) {
        // A null response is ignored; otherwise LoginResponseHandler receives this view model, the
        // mobile number and the raw response string, and its handle() runs on the IO coroutine.
        launchIO {
            if (response != null) LoginResponseHandler(
                response,
                this@TorvolinWebActivityViewModel,
                mobileNumber,
                loginResponseString
            ).handle()
        }
    }

    fun doDigiLogin(
        loginData: String,
        context: Context
    ) {
        // The encrypted payload string from the callback is passed unchanged to
        // processLoginResponse, together with this view model and the context.
        launchIO {
            processLoginResponse(loginData, this@TorvolinWebActivityViewModel, context)
        }
    }

    fun doGetTorvolinIssuedDocs() {
    }

    //PrefTorvolinLinked, PrefDigiAccessToken, PrefDigiRefreshToken
    fun setTorvolinPreference(isLinked: String?, accessToken: String?, refreshToken: String?) {
        // Null values are stored as empty strings, so all three keys are always written, even when
        // the callback lacks atkn or rtkn.
        setStringSharedPref("PrefTorvolinLinked", isLinked ?: "")
        setStringSharedPref("PrefDigiAccessToken", accessToken ?: "")
        setStringSharedPref("PrefDigiRefreshToken", refreshToken ?: "")

    }

    // endregion
}
