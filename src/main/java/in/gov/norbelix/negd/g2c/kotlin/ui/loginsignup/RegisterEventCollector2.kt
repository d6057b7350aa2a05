/*
 * Handles each OtpResult the register screen emits. An already-registered failure opens a
 * positive/negative dialog backed by AlreadyRegisteredDialogAction, and a plain failure shows an
 * info dialog with the reason. OnGetOtp moves on to the OTP step with the view model's mobile
 * number.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import app.files.removeLoader
import app.files.showOldPositiveNegativeButton
import app.ui.AppUtils
import kotlinx.coroutines.flow.FlowCollector

class RegisterEventCollector2(private val fragment: RegisterFragment) : FlowCollector<OtpResult> {

    override suspend fun emit(value: OtpResult) {
        // Runs before the branch so the loader is cleared for every result type.
        fragment.removeLoader()

        when (value) {
            is OnOtpFailedForAlreadyRegistered -> {
                fragment.showOldPositiveNegativeButton(
                    value.reason,
                    AlreadyRegisteredDialogAction(fragment)
                )
            }
            is OnGetOtp -> {
                fragment.onGetOtp(
                    fragment.viewModel.mobileNumber
                )
            }
            is OnOtpFailed -> {
                AppUtils.showInfoDialog(fragment.requireContext(), value.reason)
            }
        }

    }
}
