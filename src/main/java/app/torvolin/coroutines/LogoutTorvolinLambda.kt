/*
 * Builds a logout request from common parameters, the stored access token and a time-based trkr
 * value, serialises it to JSON, encrypts that JSON, and sends both the plain and encrypted forms
 * through the API repository. A successful call's body is decoded into a DigilogoutResponse and
 * mapped to one main dashboard event: NoneEvent after the local unlink, or DigiDocsResponseError
 * when the decoded reply is null or carries any other code. An ApiError2 result becomes
 * LogoutFailure with its code.
 */
package app.torvolin.coroutines

import android.content.Context
import app.api.ApiError2
import app.api.ApiSuccess
import app.files.ResponseDecryptor
import app.files.doDigiEncrypt
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinLogoutRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DigilogoutResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspending lambda that logs out of TorvoLin and reports the outcome as an event on the main
 * dashboard flow.
 */
class LogoutTorvolinLambda(
    private val context: Context,
    private val viewModel: TorvoLinViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val requestBody = TorvolinLogoutRequest().apply {
            initCommonParams(context, viewModel.storageRepository)
            // trkr is the current epoch time in milliseconds written as decimal text, so it
            // differs between calls made in different milliseconds.
            trkr = System.currentTimeMillis().toString()
            utkn = viewModel.storageRepository.getEncryptedStringPreference("PrefDigiAccessToken", "").toString()
            tokenType = "access_token"
        }

        // Serialisation runs on Dispatchers.Default; withContext hands the JSON string back on the
        // caller's own context before encryption.
        val requestJson = withContext(Dispatchers.Default) {
            LogoutRequestJson(requestBody).build()
        }

        val encryptedString =  doDigiEncrypt(requestJson)

        when (val logoutResult = viewModel.apiRepository.doDigiLogout(requestJson, encryptedString)) {
            is ApiSuccess -> {
                val responseObj = ResponseDecryptor.getNormalResponseClass(logoutResult.data as String, DigilogoutResponse::class.java, 1)
                // "00" marks a successful logout: unlink locally and drop the cached documents
                if (responseObj != null && responseObj.mRc.equals("00", ignoreCase = true)) {
                    viewModel.storageRepository.setStringSharedPreference("PrefTorvolinLinked", "")
                    viewModel.clearDocumentTable()

                    viewModel._mainDashboardSharedFlow.emit(NoneEvent.INSTANCE)
                } else if (responseObj == null) {
                    viewModel._mainDashboardSharedFlow.emit(DigiDocsResponseError("F", ""))
                } else {
                    // Any code other than "00" is passed through with the server's own code and
                    // description.
                    viewModel._mainDashboardSharedFlow.emit(DigiDocsResponseError(responseObj.mRc, responseObj.mRd))
                }
            }

            is ApiError2 -> {
                viewModel._mainDashboardSharedFlow.emit(LogoutFailure(logoutResult.code))
            }
        }
    }
}
