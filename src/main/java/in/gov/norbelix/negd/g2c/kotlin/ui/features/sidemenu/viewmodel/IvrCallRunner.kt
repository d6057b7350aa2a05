/*
 * Sends an IVR call request through the view model's repository and reports the outcome as OTP
 * screen events. An API error is passed to handleError and shown as the IVR failure message. A
 * successful result is decrypted into an IvrCallResponse. If that gives null, the generic failure
 * message is shown. Otherwise the response code decides whether a node is stored and the response
 * is forwarded, and any rd text is shown as an error.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import af.OtpScreenEvent
import app.files.ResponseDecryptor
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.IVRCallRequest
import vd.ApiError
import vd.ApiSuccess
import xn.ViewExtensions

// Requests an IVR call and reports the outcome as OTP screen events.
internal class IvrCallRunner(
    private val request: IVRCallRequest,
    private val viewModel: SideMenuViewModel,
) {
    suspend fun run() {
        val jsonRequest = ViewExtensions.toJson(request)
        ViewExtensions.doNormalEncrypt(jsonRequest)
        ViewExtensions.getMd5(jsonRequest)
        when (val apiResult = viewModel.apiRepository.ivrCall(request)) {
            is ApiError -> {
                viewModel.handleError(apiResult.code)
                viewModel._otpScreenEventsSharedFlow.emit(
                    OtpScreenEvent.ShowMessage(R.string.ivr_fail_message, null)
                )
            }
            is ApiSuccess -> {
                suspend fun connectToNode(it: IvrCallResponse) {
                    // The code is compared ignoring case, and a node is saved only when it is
                    // non-empty, so in every other case the stored PrefNode value is left
                    // unchanged.
                    if (it.rc.equals("OTP0080", ignoreCase = true) && !it.node.isNullOrEmpty()) {
                        viewModel.storageRepository.setStringSharedPreference("PrefNode", it.node ?: "")
                    }
                    if (it.rc.equals("OTP0080", ignoreCase = true)) {
                        viewModel._otpScreenEventsSharedFlow.emit(OtpScreenEvent.IvrResponseReceived(it))
                    }
                    // This check does not depend on rc, so an OTP0080 response that also carries
                    // rd emits IvrResponseReceived first and then ShowError.
                    if (it.rd != null) {
                        viewModel._otpScreenEventsSharedFlow.emit(OtpScreenEvent.ShowError(null, it.rd))
                    }
                }

                // Null data skips decryption, leaving the response null, so it ends in the generic
                // failure message.
                val data = apiResult.data as String?
                val response: IvrCallResponse? = data?.let {
                    ResponseDecryptor.getDecryptedResponseClass<IvrCallResponse>(it, IvrCallResponse::class.java)
                }
                if (response != null) {
                    connectToNode(response)
                    // Returning here means fail_message is shown only when no response could be
                    // decoded.
                    return
                }
                viewModel._otpScreenEventsSharedFlow.emit(
                    OtpScreenEvent.ShowMessage(R.string.fail_message, null)
                )
            }
            else -> {
            }
        }
    }
}
