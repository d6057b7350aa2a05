/*
 * Sends the sign-in init request and decrypts a successful response into a TorvoLinInitResponse.
 * Success is emitted only when that response is present with status S and code DGL0000. Other
 * decrypted results and API errors emit TorvoLinInitError.
 */
package app.torvolin.coroutines

import app.api.ApiError2
import app.api.ApiSuccess
import app.files.ResponseDecryptor
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

/**
 * Starts the TorvoLin sign-in and emits the init result
 */
suspend fun torvoLinSignInInitializer(viewModel: TorvoLinViewModel, requestJson: String, Direction: String) {

    val apiRepoRaw = viewModel.apiRepository as UmangRepository
    val response = apiRepoRaw.torvolinSignInInit(requestJson, Direction)

    if (response is ApiSuccess) {
        val encryptedResponse = response.data
        // A null result falls through to the error event below.
        val initResponse: TorvoLinInitResponse? = ResponseDecryptor.getNormalResponseClass(
            encryptedResponse, TorvoLinInitResponse::class.java, 1
        )


        if (initResponse != null &&
            initResponse!!.mRs.equals("S", ignoreCase = true) &&
            initResponse!!.mRc.equals("DGL0000", ignoreCase = true)) {

            viewModel._loginSignupEventsStateFlow.emit(TorvoLinInitSuccess(initResponse))
        } else {
            viewModel._loginSignupEventsStateFlow.emit(TorvoLinInitError())
        }
    } else if (response is ApiError2) {
        // The API error's details are dropped, and only a bare error event is emitted.
        viewModel._loginSignupEventsStateFlow.emit(TorvoLinInitError())
    }
}
