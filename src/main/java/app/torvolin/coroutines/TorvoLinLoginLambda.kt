/*
 * Runs the sign-in init call. It builds a TorvolinInitRequest with common params and flow
 * "signin", serializes it on Dispatchers.Default, encrypts it, and posts both the plain and
 * encrypted forms. Results are emitted on _loginSignupEventsStateFlow in a fixed order: on
 * success, DataIdleEvent comes first, then one outcome event, and LoginLoader(false) closes both
 * branches. On DGL0017 the linked flag and both tokens are stored before the open event is
 * emitted.
 */
package app.torvolin.coroutines

import android.content.Context
import app.files.doDigiEncrypt
import app.files.ResponseDecryptor.getNormalResponseClass
import app.api.ApiError
import app.api.ApiSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinInitRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class TorvoLinLoginLambda(
    private val context: Context,
    private val viewModel: TorvoLinViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val torvolinRequest = TorvolinInitRequest().apply {
            initCommonParams(context, viewModel.storageRepository)
            // Because flow is set after initCommonParams, this value wins even if that call also
            // sets flow.
            flow = "signin"
        }

        val initRequest = withContext(Dispatchers.Default, RequestJsonLambda(torvolinRequest))
        val encryptTrue = doDigiEncrypt(initRequest)
        val apiRequestData = viewModel.apiRepository.digiLoginPostUmangLogin(initRequest, encryptTrue)

        when (apiRequestData) {
            is ApiSuccess -> {
                viewModel._loginSignupEventsStateFlow.emit(DataIdleEvent.INSTANCE)

                // Decodes the string body into TorvoLinInitResponse. A null result emits
                // PostLoginInitFailure with no message.
                val response = getNormalResponseClass(
                    apiRequestData.data as String,
                    TorvoLinInitResponse::class.java,
                    1
                )
                if (response == null) {
                    viewModel._loginSignupEventsStateFlow.emit(PostLoginInitFailure())
                } else if (response.mRc.equals("DGL0000", ignoreCase = true)) {
                    viewModel._loginSignupEventsStateFlow.emit(PostLoginSuccessLogin(response.mPd.url))
                } else if (response.mRc.equals("DGL0017", ignoreCase = true)) {
                    // Account is linked: keep the issued tokens and open the documents
                    viewModel.storageRepository.setStringSharedPreference("PrefTorvolinLinked", "Y")
                    viewModel.storageRepository.writeEncryptedSharePreference(
                        "PrefDigiAccessToken",
                        response.atkn
                    )
                    viewModel.storageRepository.writeEncryptedSharePreference(
                        "PrefDigiRefreshToken",
                        response.rtkn
                    )
                    viewModel._loginSignupEventsStateFlow.emit(PostLoginOpen(response.mRd, "doc"))
                } else {
                    viewModel._loginSignupEventsStateFlow.emit(
                        PostLoginOpen(
                            response.mRd,
                            "error"
                        )
                    )
                }

                // This is emitted after every outcome, so the loader is hidden even when decoding
                // failed.
                viewModel._loginSignupEventsStateFlow.emit(LoginLoader(false))
            }
            is ApiError -> {
                viewModel._loginSignupEventsStateFlow.emit(PostLoginInitFailure(apiRequestData.message))
                viewModel._loginSignupEventsStateFlow.emit(LoginLoader(false))
            }
        }
    }
}
