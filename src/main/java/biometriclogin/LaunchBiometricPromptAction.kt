/*
 * Shows the sign-in biometric prompt for the login fragment on its main scope. When possible, it
 * attaches a decryption cipher set up with the stored IV.
 */
package biometriclogin

import android.util.Base64
import androidx.biometric.BiometricPrompt
import app.biometric.BiometricCipherHelper
import app.files.launchMain
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.biometriclogin.BiometricLoginFragment

internal class LaunchBiometricPromptAction(
    private val fragment: BiometricLoginFragment,
) : () -> Unit {
    /**
     * Launches the setup on the fragment's main scope.
     */
    override fun invoke() {
        fragment.launchMain {
            val encryptedPayload =
                fragment.viewModel.getStringSharedPref("pref_biometric_encrypted_mpin", "")
            val ivString = fragment.viewModel.getStringSharedPref("pref_biometric_iv", "")
            // The crypto object is built only when both the encrypted MPIN and the Base64 IV are
            // stored. A Base64 or cipher error gives null, so the prompt still appears but without
            // a cipher.
            val cryptoObject =
                if (encryptedPayload.isNotEmpty() && ivString.isNotEmpty()) {
                    try {
                        val iv = Base64.decode(ivString, Base64.DEFAULT)
                        BiometricPrompt.CryptoObject(BiometricCipherHelper.INSTANCE.getDecryptCipher(iv))
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
            fragment.promptManager.onUseBiometricEnabled(
                true,
                R.string.sign_in,
                R.string.unlock_umang_description,
                cryptoObject,
            )
        }
    }
}
