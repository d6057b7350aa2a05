/*
 * Coroutine body for the Torvolin logout: it fills a TorvolinLogoutRequest with common params, a
 * timestamp tracker and the stored access token, serializes and encrypts it, sends both forms
 * through doDigiLogout, and maps the outcome to exactly one main dashboard event.
 */
package dashboard

import android.content.Context
import app.api.ApiError2
import app.api.ApiResult
import app.api.ApiSuccess
import app.files.doDigiEncrypt
import app.files.ResponseDecryptor
import app.repository.AppRepository
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinLogoutRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DigilogoutResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TorvolinLogoutHandler(
    private val context: Context,
    private val viewModel: MyUmangDashboardFragmentViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val request = TorvolinLogoutRequest()
        request.initCommonParams(context, viewModel.storageRepository)
        // The tracker is the current epoch time in milliseconds as a decimal string.
        request.trkr = System.currentTimeMillis().toString()
        request.utkn =
            (viewModel.storageRepository as AppRepository)
                .getEncryptedStringPreference("PrefDigiAccessToken", "").toString()
        request.tokenType = "access_token"
        // Only the JSON serialization moves to Dispatchers.Default; the caller's context resumes
        // for the encryption and network call.
        val jsonData = withContext(Dispatchers.Default) {
            TorvolinLogoutJsonLambda(request).invoke(this)
        }
        val encryptedData = doDigiEncrypt(jsonData)
        val apiResult: ApiResult<*> = (viewModel.apiRepository as UmangRepository)
            .doDigiLogout(jsonData, encryptedData)
        when (apiResult) {
            is ApiSuccess -> {
                val respStr = apiResult.data as String?
                val response = ResponseDecryptor.getNormalResponseClass(
                    respStr,
                    DigilogoutResponse::class.java,
                    1
                )
                // Only a decrypted response with code "00" counts as success; the link preference
                // is emptied and the document table cleared before DefaultActionEvent is emitted.
                if (response != null && response.mRc.equals("00", true)) {
                    (viewModel.storageRepository as AppRepository)
                        .setStringSharedPreference("PrefTorvolinLinked", "")
                    viewModel.clearDocumentTable()
                    viewModel._mainDashboardSharedFlow.emit(DefaultActionEvent.INSTANCE)
                } else if (response == null) {
                    viewModel._mainDashboardSharedFlow.emit(DigiDocsResponseError("F", ""))
                } else {
                    viewModel._mainDashboardSharedFlow.emit(
                        DigiDocsResponseError(response.mRc, response.mRd)
                    )
                }
            }
            is ApiError2 -> {
                // An ApiError2 emits LogoutFailure with its code; any other ApiResult subtype
                // matches no branch and emits nothing.
                viewModel._mainDashboardSharedFlow.emit(
                    LogoutFailure(apiResult.code)
                )
            }
        }
    }
}
