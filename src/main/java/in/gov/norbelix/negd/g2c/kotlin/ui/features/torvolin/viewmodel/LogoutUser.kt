/*
 * Builds a logout request initialised from context and storageRepository, serializes it on
 * Dispatchers.Default and encrypts the JSON. It then sends both forms through
 * apiRepository.doDigiLogout. The decoded reply picks the MainDashboardEvents value sent to
 * _mainDashboardSharedFlow: success, failure with the reply's code and message, failure with "F"
 * when decoding gives null, or an API error code.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import android.content.Context
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinLogoutRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DigilogoutResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiSuccess
import network.ApiError
import utils.CommonUtils
import app.files.ResponseDecryptor as ResponseUtils

/**
 * Revokes the TorvoLin access token and, on result code "00", clears local link state.
 */
suspend fun TorvoLinViewModel.logoutUser(context: Context) {
    val torvolinLogoutRequest = TorvolinLogoutRequest()
    torvolinLogoutRequest.init(context, storageRepository)
    // These fields are assigned after init, so their values are the ones serialized; trkr is the
    // current time in milliseconds.
    torvolinLogoutRequest.trkr = System.currentTimeMillis().toString()
    torvolinLogoutRequest.utkn = storageRepository.getEncryptedStringPreference("PrefDigiAccessToken", "").toString()
    torvolinLogoutRequest.tokenType = "access_token"

    val getLogoutRequest = withContext(Dispatchers.Default) { logoutRequestJson(torvolinLogoutRequest) }
    val getLogout = CommonUtils.doDigiEncrypt(getLogoutRequest)

    // The plain JSON and its encrypted form are both passed to doDigiLogout.
    when (val apiResponseState = apiRepository.doDigiLogout(getLogoutRequest, getLogout)) {
        is ApiSuccess -> {
            val logoutData = ResponseUtils.getNormalResponseClass(
                apiResponseState.data as String,
                DigilogoutResponse::class.java, 1
            )
            if (logoutData == null) {
                _mainDashboardSharedFlow.emit(MainDashboardEvents.LogoutFailure("F", ""))
            } else {
                // On "00" the link flag becomes an empty string, not "N" as the login path writes,
                // and the document table is cleared before success is emitted.
                if (logoutData.mRc.equals("00", ignoreCase = true)) {
                    storageRepository.setStringSharedPreference("PrefTorvolinLinked", "")
                    clearDocumentTable()
                    _mainDashboardSharedFlow.emit(MainDashboardEvents.LogoutSuccess)
                } else {
                    _mainDashboardSharedFlow.emit(
                        MainDashboardEvents.LogoutFailure(
                            logoutData.mRc,
                            logoutData.mRd
                        )
                    )

                }
            }
        }

        is ApiError -> _mainDashboardSharedFlow.emit(
            MainDashboardEvents.ApiErrorEvent(apiResponseState.code)
        )

    }
}
