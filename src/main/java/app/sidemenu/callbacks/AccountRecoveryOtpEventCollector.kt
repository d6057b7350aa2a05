package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import app.auth.result.OnEmailOtp
import app.auth.result.OnPhoneOtp
import app.auth.result.OtpFailed
import app.auth.result.OtpState
import app.files.removeLoader
import app.ui.showInfoDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryEmailOrPhoneFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles each [OtpState] emitted by the view model's
 * emailOrPhoneOtpEventsSharedFlow for [fragment].
 *
 * @property fragment [AccountRecoveryEmailOrPhoneFragment] that reacts to the states.
 */
internal class AccountRecoveryOtpEventCollector(private val fragment: AccountRecoveryEmailOrPhoneFragment): FlowCollector<OtpState> {

    /**
     * Removes the loader, then:
     *
     * - [OnPhoneOtp]: if [fragment] is still the current destination, navigates to the OTP screen
     * with type "forgot_mpin" and the retry value from the response, or "0" if there is none.
     * - [OnEmailOtp]: if [fragment] is still the current destination, navigates to the OTP screen
     * with type "forgot_mpin_email" and the retry value from the response.
     * - [OtpFailed]: shows the failure reason in an info dialog.
     *
     * @param value emitted [OtpState].
     */
    override suspend fun emit(value: OtpState) {
        // Removed before branching, so the loader goes away for every state, including ones no
        // branch handles.
        fragment.removeLoader()
        when {
            value is OnPhoneOtp -> {
                // The destination check stops a repeated or late emission from calling navigate
                // where this action is not defined, which the Navigation library rejects with an
                // exception.
                if (fragment.findNavController().currentDestination?.id == R.id.accountRecoveryEmailOrPhoneFragment) {
                    // pd may be null for phone responses; the retry value then falls back to "0".
                    val action = AccountRecoveryEmailOrPhoneDirections().actionAccountRecoveryEmailOrPhoneFragmentToOtpFragment(fragment.args.mobile, fragment.args.email, "forgot_mpin", value.registerResponse.pd?.rtry ?: "0")
                    fragment.findNavController().navigate(action)
                }
            }
            value is OnEmailOtp -> {
                if (fragment.findNavController().currentDestination?.id == R.id.accountRecoveryEmailOrPhoneFragment) {
                    // Here rtry is passed as is, with no fallback.
                    val action = AccountRecoveryEmailOrPhoneDirections().actionAccountRecoveryEmailOrPhoneFragmentToOtpFragment(fragment.args.mobile, fragment.args.email, "forgot_mpin_email", value.registerResponse.pd.rtry)
                    fragment.findNavController().navigate(action)
                }
            }
            value is OtpFailed -> {
                // requireContext throws if the fragment is no longer attached.
                fragment.requireContext().showInfoDialog(value.reason)
            }
        }
    }
}
