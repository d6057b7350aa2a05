/*
 * Builds a six-digit MPIN change request and sends it, then maps the decrypted reply to one event
 * on the view model's change-MPIN flow. The request stores the result of
 * Md5Utils.getMpinWithSalt(newMpin), not newMpin itself. It also carries the user's mobile number
 * and the common parameters taken from the context and the storage repository. Unlike
 * changeMpinCoroutine, only one result code counts as success here, and API errors emit their
 * message directly without calling handleError.
 */
package sidemenu

import android.content.Context
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.mpin.ChangeMpinSixDigitRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyMpinResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.viewmodel.ChangeMpinViewModel
import app.api.ApiError2
import app.api.ApiSuccess
import app.auth.result.FailedChangingMpin
import app.auth.result.MPinChangedSuccessfully
import app.files.Md5Utils
import app.files.getUserMobileNumber
import app.ui.ResponseUtils

suspend fun changeOldMpinCoroutine(viewModel: ChangeMpinViewModel, newMpin: String, context: Context) {
    val changeMpinSixDigitRequest = ChangeMpinSixDigitRequest()
    changeMpinSixDigitRequest.mpin = Md5Utils.getMpinWithSalt(newMpin)
    changeMpinSixDigitRequest.mobileNumber = viewModel.getUserMobileNumber()
    // The request must be fully populated before changeOldMpinToSixRequest is called below.
    changeMpinSixDigitRequest.initCommonParams(
        context,
        viewModel.storageRepository
    )

    when (val result = viewModel.apiRepository.changeOldMpinToSixRequest(changeMpinSixDigitRequest)) {
        is ApiSuccess -> {
            var changedMpinResponse =
                result.data?.let { data ->
                    ResponseUtils.getDecryptedResponseClass(
                        data.toString(),
                        VerifyMpinResponse::class.java
                    )
                }

            if (changedMpinResponse != null) {
                // Only this one code, ignoring case, counts as success; a null rc fails.
                if (changedMpinResponse.rc.equals(
                        "PE0037",
                        ignoreCase = true
                    )
                ) {
                    viewModel._changeMpinScreenSharedFlow.emit(
                        MPinChangedSuccessfully(
                            changedMpinResponse.rd ?: "Mpin set successfully"
                        )
                    )
                } else {
                    // rd is passed as it stands and may be null, whereas changeMpinCoroutine
                    // substitutes an empty string.
                    viewModel._changeMpinScreenSharedFlow.emit(
                        FailedChangingMpin(
                            changedMpinResponse.rd
                        )
                    )
                }
            } else {
                // true is passed only when the reply could not be decoded.
                viewModel._changeMpinScreenSharedFlow.emit(
                    FailedChangingMpin(
                        "Something went wrong",
                        true
                    )
                )
            }
        }

        is ApiError2 -> {
            // The error's own message becomes the failure text.
            viewModel._changeMpinScreenSharedFlow.emit(FailedChangingMpin(result.message))
        }
    }
}
