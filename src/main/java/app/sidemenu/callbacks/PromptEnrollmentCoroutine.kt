/*
 * Tries to move the lock screen to device credential protection. First it asks the fragment's
 * prompt manager whether credentials can be enabled. On one outcome it shows a system prompt and,
 * if authentication succeeds, switches the toggles and stored preferences from MPIN lock to device
 * lock. On another outcome it offers an enrollment dialog instead.
 */
package app.sidemenu.callbacks

import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import app.files.showTitleAndDescriptionDialog
import app.ui.AuthSuccess
import app.ui.CancelledResult
import app.ui.DismissedResult
import app.ui.FirstBaseSingleton
import app.ui.FourthBaseSingleton
import app.ui.SecondBaseSingleton
import app.ui.ThirdBaseSingleton
import app.ui.logAnalyticsAppLockEvent
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.LockScreenSecurityFragment

internal class PromptEnrollmentCoroutine(
    private val fragment: LockScreenSecurityFragment
) {
    internal suspend operator fun invoke() {
        val canEnroll = fragment.promptManager.tryEnablingDeviceCredential()
        // Only the ThirdBaseSingleton and FirstBaseSingleton outcomes lead to any action. Every
        // other type, listed or not, falls through with no effect.
        if (canEnroll is ThirdBaseSingleton) {
            // The prompt accepts strong biometrics or the device credential, and any result other
            // than AuthSuccess leaves all settings unchanged.
            when (fragment.promptManager.showPrompt(
                BIOMETRIC_STRONG or DEVICE_CREDENTIAL,
                R.string.title_enable_deviceCredential,
                R.string.message_enable_deviceCredential
            )) {
                is AuthSuccess -> {
                    val activity = fragment.requireActivity()
                    activity.logAnalyticsAppLockEvent("Set Screen_LOCK_And")
                    // Device lock and MPIN lock stay mutually exclusive, with one switch on and
                    // the other off.
                    fragment.viewDataBinding.deviceLockSwitch.isChecked = true
                    fragment.viewDataBinding.mpinLockSwitch.isChecked = false
                    fragment.mpinLockDisabled()
                    // Overwrites the stored user_mpin with an empty string and stores
                    // biometric_enabled as the string "true".
                    fragment.viewModel.setStringSharedPref("user_mpin", "")
                    fragment.viewModel.setStringSharedPref("biometric_enabled", "true")
                }

                else -> {
                }
            }
        } else if (canEnroll is FirstBaseSingleton) {
            // Handles the positive button with BiometricEnrollDialogClick, which receives this
            // fragment.
            fragment.showTitleAndDescriptionDialog(
                R.string.dialog_biometric_not_setup_title,
                R.string.dialog_biometric_not_setup_message,
                onPositiveClick = BiometricEnrollDialogClick(fragment)
            )
        } else if (canEnroll is SecondBaseSingleton || canEnroll is FourthBaseSingleton) {
        } else if (canEnroll is DismissedResult) {
        } else if (canEnroll is CancelledResult) {
        }
    }
}
