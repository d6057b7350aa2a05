/*
 * Sends an IVR call request through the repository and turns the outcome into events on the OTP
 * screen shared flow. A success is decrypted into an IVRCallResponse, whose rc and rd decide which
 * events go out. A network error goes to handleError before a general error event is emitted.
 */
package sidemenu

import app.api.ApiError2
import app.api.ApiSuccess
import app.auth.result.OtpIvrFailure
import app.auth.result.OtpIvrSuccess
import app.auth.result.OtpVerificationFailure
import app.files.doNormalEncrypt
import app.files.getMd5
import app.files.toJson
import app.ui.ResponseUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.IVRCallRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.IVRCallResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

suspend fun SideMenuViewModel.ivrCallCoroutine(request: IVRCallRequest) {
    val requestJson = request.toJson()
    val encData = requestJson.doNormalEncrypt()
    val checkSum = requestJson.getMd5()
    when (val result = apiRepository.ivrCall(request)) {
        is ApiSuccess -> {
            // A null payload and a failed decryption both leave ivrCallResponse null, and both are
            // reported below as an invalid response.
            val ivrCallResponse = result.data?.let {
                ResponseUtils.getDecryptedResponseClass<IVRCallResponse>(it.toString(), IVRCallResponse::class.java)
            }

            if (ivrCallResponse == null) {
                _otpScreenEventsSharedFlow.emit(
                    OtpVerificationFailure(
                        R.string.msg_invalid_response,
                        null
                    )
                )
                return
            } else {
                // The comparison ignores case, so any casing of OTP0080 counts as the success
                // code.
                if (ivrCallResponse.rc.equals("OTP0080", true)) {
                    // The node preference is written only when the response carries a non-empty
                    // node, so an empty node leaves any stored value in place.
                    if (ivrCallResponse.node.isNullOrEmpty().not()) {
                        storageRepository.setStringSharedPreference(
                            "PrefNode",
                            ivrCallResponse.node ?: ""
                        )
                    }
                    _otpScreenEventsSharedFlow.emit(OtpIvrSuccess(ivrCallResponse))
                    if (ivrCallResponse.rd != null) {
                        _otpScreenEventsSharedFlow.emit(OtpIvrFailure(null,ivrCallResponse.rd))
                    }
                } else {
                    // For any other rc, a null rd means no event is emitted at all.
                    if (ivrCallResponse.rd != null) {
                        _otpScreenEventsSharedFlow.emit(OtpIvrFailure(null,ivrCallResponse.rd))
                    }
                }
            }
        }

        is ApiError2 -> {
            handleError(result.code)
            _otpScreenEventsSharedFlow.emit(OtpVerificationFailure(R.string.msg_general_error, null))
        }

        else -> {}
    }
}
