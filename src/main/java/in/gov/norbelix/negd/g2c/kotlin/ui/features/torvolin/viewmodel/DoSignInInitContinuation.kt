/*
 * Sends the TorvoLin sign-in init request and turns the reply into login/signup events. The
 * request is filled from the context and storage repository, tagged with flow "signin", serialized
 * with Gson, encrypted, and posted in both plain and encrypted form. A successful reply is parsed
 * into TorvoLinInitResponse and routed on its response code, while an API error becomes a failure
 * event. Both of these paths end by hiding the loader.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import android.content.Context
import com.google.gson.GsonBuilder
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinInitRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vd.ApiError
import vd.ApiSuccess
import app.files.doDigiEncrypt
import app.files.ResponseDecryptor.getNormalResponseClass

/**
 * Runs the TorvoLin sign-in init call once and reports every outcome only through events on the
 * viewmodel's login/signup flow.
 */
class DoSignInInitContinuation(
    private val context: Context,
    private val viewModel: TorvoLinViewModel
) {

    suspend operator fun invoke() {

        val obj = TorvolinInitRequest()
        obj.init(context, viewModel.storageRepository)
        // Setting flow after init leaves "signin" in the serialized body whatever init assigns.
        obj.flow = "signin"
        // The JSON is built on the Default dispatcher rather than the caller's.
        val strPostBody = withContext(Dispatchers.Default) {
            GsonBuilder().create().toJson(obj)
        }
        val encryptedStr = strPostBody.doDigiEncrypt()

        when (val result1 = viewModel.apiRepository.digiLoginPostUmangLogin(
            strPostBody, encryptedStr
        )) {
            is ApiSuccess -> {
                // PreLoginReset goes out before parsing, so it comes before every success-path
                // event, including a parse failure.
                viewModel._loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PreLoginReset)
                val data = result1.data
                val result =
                    data.getNormalResponseClass(TorvoLinInitResponse::class.java, 1)
                // An unparseable reply gives a failure event with no message.
                if (result == null) {
                    viewModel._loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PostLoginInitFailure())
                } else if (result.mRc.equals("DGL0000", true)) {
                    viewModel._loginSignupEventsStateFlow.emit(
                        TorvoLinLoginSignupEvents.PostLoginSuccessLogin(result.mPd.url)
                    )
                } else {
                    //If sign in response code returned is "DGL0017" then store the linked flag and TorvoLin tokens locally
                    if (result.mRc.equals("DGL0017", true)) {
                        viewModel.storageRepository
                            .setStringSharedPreference("PrefTorvolinLinked", "Y")
                        viewModel.storageRepository.writeEncryptedSharePreference(
                            "PrefDigiAccessToken",
                            result.atkn
                        )
                        viewModel.storageRepository.writeEncryptedSharePreference(
                            "PrefDigiRefreshToken",
                            result.rtkn
                        )
                    }
                    // Every code other than DGL0000 opens with the server's mRd text. DGL0017
                    // opens as "doc" after its flag and tokens are stored, and any other code
                    // opens as "error".
                    val message = result.mRd
                    viewModel._loginSignupEventsStateFlow.emit(
                        if (result.mRc.equals("DGL0017", true))
                            TorvoLinLoginSignupEvents.PostLoginOpen(
                                message, "doc"
                            )
                        else
                            TorvoLinLoginSignupEvents.PostLoginOpen(
                                message, "error"
                            )
                    )
                }
                // The loader is cleared only after whichever outcome event above was emitted.
                viewModel._loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.LoginLoader(false))
            }
            is ApiError -> {
                // The error's own message is carried in the failure event, and the loader is then
                // cleared.
                viewModel._loginSignupEventsStateFlow.emit(
                    TorvoLinLoginSignupEvents.PostLoginInitFailure(
                        result1.message
                    )
                )
                viewModel._loginSignupEventsStateFlow.emit(
                    TorvoLinLoginSignupEvents.LoginLoader(
                        false
                    )
                )
            }
            else -> {}
        }
    }
}
