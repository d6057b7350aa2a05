/*
 * Sends the TorvoLin sign-in init request and reports the result on the login flow, as
 * PreLoginInitSuccess or PreLoginInitFailed. No loader event is emitted from this step.
 */
package globalsearch

import app.api.ApiError2
import app.api.ApiSuccess
import app.torvolin.coroutines.PreLoginInitFailed
import app.torvolin.coroutines.PreLoginInitSuccess
import app.files.ResponseDecryptor
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchViewModel

internal suspend fun GlobalSearchViewModel.torvolinSignInInitCoroutine(requestData: String, authorization: String?) {
    val response = apiRepository.torvolinSignInInit(
        requestData, authorization ?: ""
    )
    when (response) {
        is ApiSuccess -> {
            // Success needs a decodable response whose status is S and whose code is DGL0000, both
            // compared without regard to case. For example, status S with code DGL0017 still emits
            // a failure.
            val preInitResponse = ResponseDecryptor.getNormalResponseClass(response.data as String?,
                TorvoLinInitResponse::class.java, 1) as TorvoLinInitResponse?

            if (preInitResponse != null && preInitResponse.mRs.equals(
                    "S", true
                ) && preInitResponse.mRc.equals("DGL0000", true)
            ) {
                _loginSignupEventsStateFlow.emit(PreLoginInitSuccess(preInitResponse))
            } else {
                // The failure events carry no reason, so the collector shows its generic oops
                // string.
                _loginSignupEventsStateFlow.emit(PreLoginInitFailed())
            }
        }
        is ApiError2 -> {
            _loginSignupEventsStateFlow.emit(PreLoginInitFailed())

        }
    }
}
