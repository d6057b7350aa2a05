/*
 * Reacts to OtpResult values on the OTP screen. The loader is removed for every value first, and
 * then OnGetOtp restarts the timer, shows the server message and starts the SMS retriever,
 * OnOtpFailed opens an info dialog, and any other result does nothing more.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import app.files.removeLoader
import app.files.showToast
import kotlinx.coroutines.flow.FlowCollector
import app.ui.AppUtils

/**
 * Handles the register screen events on the OTP screen.
 */
class RegisterEventCollector(
    private val fragment: LoginOtpFragment
) : FlowCollector<OtpResult> {
    override suspend fun emit(value: OtpResult) {
        fragment.removeLoader()
        when (value) {
            is OnGetOtp -> {
                fragment.startOtpTimer()
                // A null rd shows an empty toast.
                fragment.showToast(value.response.rd ?: "")
                fragment.startSmsRetriever()
            }
            is OnOtpFailed -> AppUtils.showInfoDialog(
                fragment.requireContext(),
                value.reason
            )
            else -> {}
        }
    }
}
