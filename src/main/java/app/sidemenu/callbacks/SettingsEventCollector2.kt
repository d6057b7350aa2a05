/*
 * Handles each AuthResult sent to the settings screen. It first hides the loader. Then it either
 * navigates to the OTP screen after OTP generation or shows an info dialog whose follow-up action
 * depends on the outcome. Any other result only removes the loader.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import app.auth.result.AuthResult
import app.auth.result.DeleteFailure
import app.auth.result.DeleteSuccess
import app.auth.result.OtpGenerateFailure
import app.auth.result.OtpGenerateSuccess
import app.files.removeLoader
import app.ui.showInfoDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment
import kotlinx.coroutines.flow.FlowCollector

class SettingsEventCollector2(private val fragment: SettingsFragment) : FlowCollector<AuthResult> {
    override suspend fun emit(value: AuthResult) {
        // Runs before the branch for every result, including kinds the when ignores.
        fragment.removeLoader()
        when (value) {
            is OtpGenerateSuccess -> {
                val currentDestination = fragment.findNavController().currentDestination
                // Navigation happens only while settingsFragment is the current destination, so an
                // emission that arrives after the screen has moved on is skipped.
                if (currentDestination != null && currentDestination.id ==
                    R.id.settingsFragment) {
                    // args.mobile must be non-null or the !! throws. The retry count falls back to
                    // "0" when the response has no pd or no rtry.
                    fragment.findNavController().navigate(
                        SettingsNavActionsHolder.actionSettingsFragmentToOtpFragment(
                            fragment.args.mobile!!,
                            null,
                            "change_mobile_old_verification",
                            value.response.pd?.rtry ?: "0"
                        )
                    )
                }
            }

            is OtpGenerateFailure ->{
                // A specific reason string is used first, then the reason resource, then the
                // generic error text.
                fragment.requireContext().showInfoDialog(value.reasonString ?: fragment.getString(value.reasonRes ?: R.string.something_went_wrong), EmptyVoidAction)
            }

            is DeleteSuccess ->{
                // If the response has no rd text, a fixed deletion message is shown instead.
                fragment.requireActivity().showInfoDialog(value.response.rd?: "Your account is deleted", AccountSoftDeleteAction(fragment))
            }

            is DeleteFailure ->{
                // The failure message is shown, and dismissing the dialog runs PopBackStackAction
                // for this fragment.
                fragment.requireContext().showInfoDialog(value.message, PopBackStackAction(fragment))
            }

            else -> {}
        }
    }
}
