/*
 * Checks an entered MPIN against the copy kept in shared preferences, and only on a mismatch
 * through the server. The result goes to the verify-MPIN shared flow. A local match emits
 * RequestIdle and returns without any network call. The server reply arrives as a string that
 * ResponseUtils turns into a VerifyMpinResponse, and success means an rs of "S". A null at any
 * step falls back to the generic error message resource.
 */
package sidemenu

import app.api.ApiError
import app.api.ApiSuccess
import app.auth.result.RequestFailure
import app.auth.result.RequestIdle
import app.repository.UmangRepository
import app.ui.ResponseUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyMpinResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

/**
 * Verifies the MPIN, first against the stored one and then through the server,
 * and emits the outcome to the verify MPIN events of [SideMenuViewModel].
 */
class VerifyMpinAction(
    private val viewModel: SideMenuViewModel,
    private val request: VerifyMpinRequest
) {
    suspend operator fun invoke() {
        // The stored value is compared directly with the entered one. Whenever they differ,
        // including when nothing matching is stored, the server check runs.
        val userMpin = viewModel.storageRepository.getStringSharedPreference(
            "user_mpin"
        )
        if (userMpin == request.mMPIN) {
            viewModel._verifyMpinScreenSharedFlow.emit(RequestIdle.INSTANCE)
            return
        }

        val result = (viewModel.apiRepository as UmangRepository).verifyMpinNew(request)
        when (result) {
            is ApiSuccess -> {
                // This is a nullable cast, so a null payload reaches the generic-error branch
                // instead of throwing.
                val responseData = result.data as String?

                if (responseData != null) {
                    // When this call yields null, the else branch below emits the generic error.
                    val decryptedResponseData = ResponseUtils.getDecryptedResponseClass(
                        responseData, VerifyMpinResponse::class.java
                    )
                    if (decryptedResponseData != null) {
                        when {
                            // rs is compared ignoring case, so "s" also counts as success. It
                            // emits RequestIdle, the same event as a local match.
                            decryptedResponseData.rs.equals("S", true) -> {
                                viewModel._verifyMpinScreenSharedFlow.emit(RequestIdle.INSTANCE)
                            }
                            // A failed reply shows the server's rd text. Without rd, the generic
                            // message resource is used instead.
                            decryptedResponseData.rd != null -> {
                                viewModel._verifyMpinScreenSharedFlow.emit(
                                    RequestFailure(null, decryptedResponseData.rd)
                                )
                            }
                            else -> {
                                viewModel._verifyMpinScreenSharedFlow.emit(
                                    RequestFailure(R.string.generic_error_msg, null)
                                )
                            }
                        }
                    } else {
                        viewModel._verifyMpinScreenSharedFlow.emit(
                            RequestFailure(R.string.generic_error_msg, null)
                        )
                    }
                } else {
                    viewModel._verifyMpinScreenSharedFlow.emit(
                        RequestFailure(R.string.generic_error_msg, null)
                    )
                }
            }
            is ApiError -> {
                // After handleError, a RequestFailure is still emitted so the screen gets an
                // outcome. Unlike the branches above, it passes a fixed integer literal rather
                // than R.string.generic_error_msg.
                viewModel.handleError(result.code)
                viewModel._verifyMpinScreenSharedFlow.emit(RequestFailure(2132019622, ""))
            }
            else -> {}
        }
    }
}
