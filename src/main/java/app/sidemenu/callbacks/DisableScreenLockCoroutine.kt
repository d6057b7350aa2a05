/*
 * Disables the app lock for LockScreenSecurityFragment in one of two ways. When biometric security
 * is enabled, it suspends on the system prompt and acts only on AuthSuccess: it logs the event,
 * checks radioFirst, disables MPIN lock and overwrites the user_mpin preference. When only MPIN
 * security is enabled, it launches VerifyMpinActivity through mpinLockLauncher and leaves the rest
 * to that launcher's result.
 */
package app.sidemenu.callbacks

import android.content.Intent
import app.databinding.RadioGroupBinding3
import app.files.isBiometricSecurityEnabled
import app.files.isMpinSecurityEnabled
import app.ui.logAnalyticsAppLockEvent
import app.ui.AuthSuccess
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.LockScreenSecurityFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.VerifyMpinActivity

/**
 * Handles the "disable screen lock" click: biometric prompt then update UI or launch MPIN verify.
 */
internal class DisableScreenLockCoroutine(
    private val fragment: LockScreenSecurityFragment,
    private val switchBinding: RadioGroupBinding3,
) {
    suspend operator fun invoke() {
        if (fragment.isBiometricSecurityEnabled()) {
            // 32783 = BIOMETRIC_STRONG | DEVICE_CREDENTIAL authenticators
            val result = fragment.promptManager.showPrompt(32783, R.string.text_use_biometric_or_screen_lock, R.string.disable)
            // Any result other than AuthSuccess leaves the radio selection, lock state and stored
            // preference unchanged.
            if (result is AuthSuccess) {
                fragment.requireActivity().logAnalyticsAppLockEvent("Disable_LOCK_And")
                switchBinding.radioFirst.isChecked = true
                fragment.mpinLockDisabled()
                fragment.onUseScreenLockDisabled()
                fragment.viewModel.setStringSharedPref("user_mpin", "")
            }
        } else {
            // The MPIN path runs only when biometric security is off; if neither is enabled, the
            // call does nothing.
            if (fragment.isMpinSecurityEnabled()) {
                val intent = Intent(fragment.requireActivity(), VerifyMpinActivity::class.java)
                intent.putExtra("verify_mpin_screen_description", fragment.getString(R.string.text_use_mpin_to_disable_mpin))
                fragment.mpinLockLauncher.launch(intent)
            }
        }
    }
}
