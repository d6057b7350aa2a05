/*
 * Handles biometric prompt results for LoginFragment. On an AuthSuccess it works out the MPIN and
 * mobile number and stores them in the fragment's view model. It then logs an analytics event and
 * starts login through doOnBiometricLoginClicked. The MPIN is decrypted from a stored encrypted
 * value using the prompt's cipher, or else read from preferences.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import app.biometric.BiometricCipherHelper
import app.ui.AuthResult
import app.ui.AuthSuccess
import app.ui.DeviceUtils
import app.ui.FirstBaseSingleton
import app.ui.logAnalyticsClickActionEvent
import kotlinx.coroutines.flow.FlowCollector

internal class BiometricPromptEventCollector(private val fragment: LoginFragment) :
    FlowCollector<AuthResult> {
    override suspend
    fun emit(promptEvent: AuthResult) {
        if (promptEvent is AuthSuccess) {
            val cryptoObject = promptEvent.cryptoObject?.cipher
            val encryptedMpin =
                fragment.viewModel.getStringSharedPref(
                    "pref_biometric_encrypted_mpin",
                    ""
                )
            // Decryption runs only when the prompt returned a cipher and a non-empty encrypted
            // MPIN is saved. Otherwise the value under pref_biometric_login_mpin_enabled is used.
            // If that is empty, getMpinWithSalt is applied to pref_biometric_login_mpin, and a
            // null result becomes an empty string.
            if (cryptoObject != null && encryptedMpin.length > 0) {
                try {
                    fragment.viewModel.mpin =
                        BiometricCipherHelper.INSTANCE.decryptMpin(encryptedMpin, cryptoObject)
                } catch (e: Exception) {
                    // A decryption failure is swallowed and leaves an empty MPIN. Login is still
                    // attempted below with that empty value.
                    fragment.viewModel.mpin = ""
                }
            } else {
                // Without a usable cipher, fall back to the MPIN stored in preferences
                fragment.viewModel.mpin = fragment.viewModel.getStringSharedPref(
                    "pref_biometric_login_mpin_enabled",
                    ""
                ).ifEmpty { DeviceUtils.INSTANCE.getMpinWithSalt(
                    fragment.viewModel.getStringSharedPref(
                        "pref_biometric_login_mpin",
                        ""
                    )
                ) ?: "" }
            }

            // The mobile number is read from preferences on every success and is empty if none was
            // stored.
            fragment.viewModel.mobileNumber =
                fragment.viewModel.getStringSharedPref("pref_biometric_login_mobile", "")
            val context = fragment.requireActivity()
            context.logAnalyticsClickActionEvent(
                "Biometric Login Used BL_And",
                "BL_And",
                "biometric_login_event"
            )
            // Login starts only after both values are written to the view model, so the fragment
            // passes on the same MPIN and number that the view model holds.
            fragment.doOnBiometricLoginClicked(
                fragment.viewModel.mobileNumber,
                fragment.viewModel.mpin
            )
        } else {
            if (promptEvent is FirstBaseSingleton) {
            }
        }
    }
}
