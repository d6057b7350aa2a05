/*
 * Runs the sign-in init call and turns its result into one event on the login state flow. A
 * successful call is decrypted into a TorvoLinInitResponse. It counts as success only when mRs and
 * mRc both match the expected codes, ignoring case; otherwise LoginInitFailed is emitted.
 */
package app.torvolin.coroutines

import app.repository.UmangRepository
import app.api.ApiError2
import app.api.ApiSuccess
import app.files.ResponseDecryptor
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.LoginSignupViewModel

internal class TorvoLinSignInCoroutine(
    private val viewModel: LoginSignupViewModel,
    private val requestJson: String,
    private val authCode: String
) {

    suspend fun run() {

        // The repository must be of the cast type, or the cast throws a ClassCastException.
        when(val initResponse = (viewModel.apiRepository as UmangRepository).torvolinSignInInit(requestJson, authCode)) {

            is ApiSuccess -> {

                val response = ResponseDecryptor.getNormalResponseClass(
                    initResponse.data as String,
                    TorvoLinInitResponse::class.java,
                    1
                )

                if (response != null) {
                    if (response.mRs.equals("S", true) &&
                        response.mRc.equals("DGL0000", true)
                    ) {
                        viewModel._loginSignupEventsStateFlow.emit(LoginInitSuccess(response))
                    } else {
                        viewModel._loginSignupEventsStateFlow.emit(
                            LoginInitFailed(R.string.dl_init_error, null))
                    }
                } else {
                    viewModel._loginSignupEventsStateFlow.emit(LoginInitFailed(R.string.dl_init_error, null))
                }
            }

            is ApiError2 -> {
                // API errors pass the server message and no string resource. Decoding or code
                // mismatches pass the resource and no message.
                viewModel._loginSignupEventsStateFlow.emit(LoginInitFailed(null, initResponse.message))
            }
        }
    }

}
