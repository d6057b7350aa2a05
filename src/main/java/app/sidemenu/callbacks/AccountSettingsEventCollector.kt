/*
 * Turns each AuthResult from an account settings flow into UI work on AccountSettingsFragment. OTP
 * generation success opens the OTP screen for verifying the old mobile number. OTP and delete
 * failures show an info dialog. A successful delete shows a toast, sets isFirstLaunch and clears
 * the user session through the hosting BaseActivity.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import app.auth.result.AuthResult
import app.auth.result.DeleteFailure
import app.auth.result.DeleteSuccess
import app.auth.result.OtpGenerateFailure
import app.auth.result.OtpGenerateSuccess
import app.files.removeLoader
import app.files.showToast
import app.ui.AppUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountSettingsFragment
import kotlinx.coroutines.flow.FlowCollector

/** Collects account settings events for AccountSettingsFragment. */
internal class AccountSettingsEventCollector(
    private val fragment: AccountSettingsFragment,
) : FlowCollector<AuthResult> {
    override suspend fun emit(event: AuthResult) {
        // The loader is removed before the when, so it is dismissed for every result, including
        // types that fall through to the else branch.
        fragment.removeLoader()
        when (event) {
            is OtpGenerateSuccess -> {
                val navController = fragment.findNavController()
                // Navigation happens only while the current destination is still
                // accountSettingsFragment, so a success that arrives after the user has left this
                // screen is ignored.
                if (navController.currentDestination != null && navController.currentDestination!!.id == R.id.accountSettingsFragment) {
                    // A missing pd or rtry falls back to the string "0", which is passed on as the
                    // retry delay argument.
                    val nextAttemptDelayInSeconds = event.response.pd?.rtry ?: "0"
                    val directions = AccountSettingsDirections.actionAccountSettingsFragmentToOtpFragment(
                        fragment.args.mobile, null, "change_mobile_old_verification", nextAttemptDelayInSeconds,
                    )
                    fragment.findNavController().navigate(directions)
                }
            }
            is OtpGenerateFailure -> AppUtils.showInfoDialog(fragment.requireContext(), event.reasonString ?: fragment.getString(event.reasonRes ?: R.string.something_went_wrong), EmptyTaskAction)
            is DeleteSuccess -> {
                // Shows the response's rd text when present and a fixed message otherwise;
                // isFirstLaunch is set before clearUserSession runs.
                fragment.showToast(event.response.rd ?: "Your account is deleted")
                UmangApplication.isFirstLaunch = true
                (fragment.requireActivity() as BaseActivity<*, *>).clearUserSession()
            }
            is DeleteFailure -> AppUtils.showInfoDialog(fragment.requireContext(), event.message, AccountSettingsBackAction(fragment))
            else -> Unit
        }
    }
}
