package app.sidemenu.callbacks

import app.auth.result.AuthResult
import app.auth.result.OtpGenerateFailure
import app.auth.result.OtpGenerateSuccess
import app.files.removeLoader
import app.ui.AppUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the account settings events that reach the OTP screen: a new OTP for the registered
 * mobile restarts the SMS listening and the timer, a failure is shown in a dialog.
 */
class OtpStateCollector(private val fragment: OtpFragment) : FlowCollector<AuthResult> {
    override suspend fun emit(value: AuthResult) {
        when (value) {
            is OtpGenerateSuccess -> {
                fragment.removeLoader()
                fragment.startSmsRetriever()
                fragment.startOtpTimer()
            }
            is OtpGenerateFailure -> {
                fragment.removeLoader()
                AppUtils.showInfoDialog(
                    fragment.requireContext(),
                    value.reasonString ?: fragment.getString(value.reasonRes ?: R.string.something_went_wrong)
                ) { }
            }
            else -> Unit
        }
    }
}
