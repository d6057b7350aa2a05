/*
 * Handles each forgot-MPIN result sent to the OTP fragment. A success shows a toast, then starts
 * SMS retrieval and the OTP timer. A failure shows an information dialog, and any other result
 * type is ignored.
 */
package app.sidemenu.callbacks

import app.auth.result.ForgetMpinRequestFailure
import app.auth.result.ForgetMpinRequestSuccess
import app.auth.result.LogoutResult
import app.files.removeLoader
import app.files.showToast
import app.ui.AppUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpFragment
import kotlinx.coroutines.flow.FlowCollector

internal class OtpResultCollector(
    private val fragment: OtpFragment
) : FlowCollector<LogoutResult> {
    override suspend fun emit(value: LogoutResult) {
        // Runs for every emitted value, including those that fall into the ignored else branch.
        fragment.removeLoader()
        when (value) {
            is ForgetMpinRequestSuccess -> {
                // A null rd falls back to an empty toast text.
                fragment.showToast(value.registerResponse.rd ?: "")
                fragment.startSmsRetriever()
                fragment.startOtpTimer()
            }

            is ForgetMpinRequestFailure -> {
                // The dialog text comes from reasonString, then from the string resource
                // reasonRes, then from the default failure message; dismissing the dialog does
                // nothing.
                AppUtils.showInfoDialog(
                    fragment.requireContext(),
                    value.reasonString
                        ?: fragment.getString(
                            value.reasonRes
                                ?: R.string.msg_forget_mpin_request_failed
                        )
                ) { }
            }

            else -> {
                // Do nothing
            }
        }
    }
}
