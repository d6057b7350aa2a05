/*
 * Performs the TorvoLin sign-in call and publishes its outcome as events on the view model's login
 * flow. The request gets common params, has flow set to "signin", is serialised to JSON, then
 * encrypted, and both the plain and encrypted forms are posted. A decrypted response is routed by
 * its result code. Both the success and error paths end with LoginLoader(false), so the collector
 * hides the loader.
 */
package globalsearch

import android.content.Context
import app.api.ApiError2
import app.api.ApiSuccess
import app.torvolin.coroutines.DataIdleEvent
import app.torvolin.coroutines.LoginLoader
import app.torvolin.coroutines.PostLoginInitFailure
import app.torvolin.coroutines.PostLoginOpen
import app.torvolin.coroutines.PostLoginSuccessLogin
import app.files.ResponseDecryptor
import app.files.doDigiEncrypt
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinInitRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GlobalSearchViewModel.torvolinSignInCoroutine(context: Context) {
    val torvolinInitRequest = TorvolinInitRequest()
    torvolinInitRequest.initCommonParams(context, storageRepository)
    torvolinInitRequest.flow = "signin"
    // Gson serialisation runs on Dispatchers.Default, which keeps building the JSON off the
    // caller's dispatcher.
    val torvoLinInitRequestJson = withContext(Dispatchers.Default) {
        Gson().toJson(torvolinInitRequest)
    }
    val encryptedRequest = doDigiEncrypt(torvoLinInitRequestJson)
    val response = apiRepository.digiLoginPostUmangLogin(torvoLinInitRequestJson, encryptedRequest)
    when (response) {
        is ApiSuccess -> {
            // This is emitted before decoding and marks the call as answered. The collector takes
            // no action on it.
            _loginSignupEventsStateFlow.emit(DataIdleEvent.INSTANCE)
            val torvoLinInitResponse = ResponseDecryptor.getNormalResponseClass(response.data as String?,
                TorvoLinInitResponse::class.java, 1) as TorvoLinInitResponse?
            if (torvoLinInitResponse == null) {
                _loginSignupEventsStateFlow.emit(PostLoginInitFailure())
            } else if (torvoLinInitResponse.mRc.equals("DGL0000", true)) {
                // Result code DGL0000, matched without regard to case, hands the mPd URL to the
                // activity's document launcher.
                _loginSignupEventsStateFlow.emit(PostLoginSuccessLogin(torvoLinInitResponse.mPd.url))
            } else if (torvoLinInitResponse.mRc.equals("DGL0017", true)) {
                // For DGL0017, the linked flag and both tokens are stored before the dialog event
                // is emitted, so the preferences are already written when the dialog appears.
                storageRepository.setStringSharedPreference("PrefTorvolinLinked", "Y")
                storageRepository.writeEncryptedSharePreference("PrefDigiAccessToken", torvoLinInitResponse.atkn)
                storageRepository.writeEncryptedSharePreference("PrefDigiRefreshToken",torvoLinInitResponse.rtkn)
                _loginSignupEventsStateFlow.emit(PostLoginOpen(torvoLinInitResponse.mRd, "doc"))
            } else {
                // Any other result code shows the response's mRd text, or the collector's fallback
                // string, in a dialog of type "error".
                _loginSignupEventsStateFlow.emit(PostLoginOpen(torvoLinInitResponse.mRd, "error"))
            }
            _loginSignupEventsStateFlow.emit(LoginLoader(false))
        }
        is ApiError2 -> {
            // Here the failure event carries the API error message, unlike the empty
            // PostLoginInitFailure emitted for an undecodable response.
            _loginSignupEventsStateFlow.emit(PostLoginInitFailure(response.message))
            _loginSignupEventsStateFlow.emit(LoginLoader(false))
        }
    }
}
