/*
 * Sends the TorvoLin sign-in init request with the response code and access token, then reports
 * the outcome on the view model's login/signup state flow. A success result is decrypted into
 * TorvoLinInitResponse. Only status "S" with code "DGL0000", both compared ignoring case, emits
 * LoginSuccessEvent. A failed decrypt, any other status or an ApiError2 emits ErrorEvent.
 */
package app.torvolin.coroutines

import app.api.ApiError2
import app.api.ApiSuccess
import app.files.ResponseDecryptor
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel

suspend fun TorvoLinSignInLambda(
    viewModel: SearchViewModel,
    responseCode: String,
    torvoLinAccessToken: String
) {
    when (
        val response = (viewModel.apiRepository as UmangRepository)
            .torvolinSignInInit(responseCode, torvoLinAccessToken)
    ) {

        is ApiSuccess -> {
            // The payload is cast to String? before it is decrypted, and a null result leads to
            // ErrorEvent below.
            val digiResponse = ResponseDecryptor.getNormalResponseClass(
                response.data as String?,
                TorvoLinInitResponse::class.java,
                1
            )

            digiResponse?.let {
                if (
                    it.mRs.equals("S", true) &&
                    it.mRc.equals("DGL0000", true)
                ) {
                    viewModel._loginSignupEventsStateFlow.emit(
                        LoginSuccessEvent(it)
                    )
                } else {
                    viewModel._loginSignupEventsStateFlow.emit(
                        ErrorEvent()
                    )
                }
            } ?: run {
                viewModel._loginSignupEventsStateFlow.emit(
                    ErrorEvent()
                )
            }
        }

        is ApiError2 -> {
            viewModel._loginSignupEventsStateFlow.emit(
                ErrorEvent()
            )
        }

        else -> {
            // Other results are ignored
        }
    }
}
