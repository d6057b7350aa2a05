/*
 * Runs the sign-in init call and turns its result into events on _loginSignupEventsStateFlow. It
 * builds a TorvolinInitRequest with flow "signin" and converts it to JSON on Dispatchers.Default.
 * It then passes both the JSON and its doDigiEncrypt output to the repository and maps the
 * response code to a URL, navigation or error event. After ApiSuccess or ApiError2, a closing
 * BaseConfigTaskCompleteListener(false) is emitted. Any other result returns without emitting
 * anything.
 */
package app.torvolin.coroutines

import android.content.Context
import app.api.ApiError2
import app.api.ApiSuccess
import app.files.doDigiEncrypt
import app.files.ResponseDecryptor.getNormalResponseClass
import app.repository.AppRepository
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinInitRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SearchViewModel.TorvolinLoginLambda(context: Context) {

        val torvoLinInitRequest = TorvolinInitRequest()

        torvoLinInitRequest.initCommonParams(context, storageRepository)
        torvoLinInitRequest.flow = "signin"
        // JSON conversion runs on Dispatchers.Default, and the caller suspends until it returns.
        val jsonObject = withContext(Dispatchers.Default){
            app.torvolin.coroutines.RequestToJsonLambda(torvoLinInitRequest)
        }
        val reqJson = doDigiEncrypt(jsonObject)
        val torvoLinInitResponseApiResource = (apiRepository as UmangRepository).run { digiLoginPostUmangLogin(jsonObject, reqJson) }
        when (torvoLinInitResponseApiResource) {
            is ApiSuccess -> {
                // DataIdleEvent is emitted before parsing, so it comes before every success
                // outcome, even a null parse.
                _loginSignupEventsStateFlow.emit(DataIdleEvent.INSTANCE)
                val torvoLinInitRepoResponse: TorvoLinInitResponse? = getNormalResponseClass(
                    torvoLinInitResponseApiResource.data as String,
                    TorvoLinInitResponse::class.java,
                    1
                )
                // A null parse result becomes an ErrorState with no message.
                if(torvoLinInitRepoResponse==null){
                    _loginSignupEventsStateFlow.emit(ErrorState())
                }
                else if(torvoLinInitRepoResponse.mRc.equals("DGL0000",true)){
                    // Code DGL0000, matched ignoring case, sends the URL held in mPd.
                    _loginSignupEventsStateFlow.emit(TorvoLinUrlEvent(torvoLinInitRepoResponse.mPd.url))
                }
                else if (torvoLinInitRepoResponse.mRc.equals("DGL0017",true)) {
                    // Account already linked: keep the flag and the returned tokens
                    (storageRepository as AppRepository).setStringSharedPreference("PrefTorvolinLinked", "Y")
                    (storageRepository as AppRepository).writeEncryptedSharePreference("PrefDigiAccessToken", torvoLinInitRepoResponse.atkn)
                    (storageRepository as AppRepository).writeEncryptedSharePreference("PrefDigiRefreshToken", torvoLinInitRepoResponse.rtkn)
                    _loginSignupEventsStateFlow.emit(DocumentNavigationEvent(torvoLinInitRepoResponse.mRd,"doc"))
                }
                else{
                    // Any other code navigates with mRd and the "error" tag instead of "doc".
                    _loginSignupEventsStateFlow.emit(DocumentNavigationEvent(torvoLinInitRepoResponse.mRd,"error"))
                }
            }

            is ApiError2 -> {
                _loginSignupEventsStateFlow.emit(ErrorState(torvoLinInitResponseApiResource.message))
            }

            else ->{
                // This early return skips the final listener event.
                return
            }

        }
        // Reached only after the two handled branches, right after their outcome event.
        _loginSignupEventsStateFlow.emit(BaseConfigTaskCompleteListener(false))

    }
