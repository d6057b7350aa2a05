/*
 * Launches a coroutine through launchMain that reads the stored encrypted MPIN and the Base64 IV
 * from shared preferences. When both are present, it builds a decrypt cipher from the IV and
 * passes it to the fragment's prompt manager as a crypto object.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import android.util.Base64
import androidx.biometric.BiometricPrompt
import app.biometric.BiometricCipherHelper
import app.files.launchMain
import `in`.gov.norbelix.negd.g2c.R
import kotlinx.coroutines.Job

class LaunchBiometricLambda(
    private val fragment: LoginFragment,
) : () -> Job {
    override operator fun invoke(): Job = fragment.launchMain {
        val mpin = fragment.viewModel.getStringSharedPref("pref_biometric_encrypted_mpin", "")
        val encodedIv = fragment.viewModel.getStringSharedPref("pref_biometric_iv", "")
        // Both values must be non-empty. If either is missing, or if decoding or cipher creation
        // throws, the crypto object is null, and the prompt is still requested without it.
        val cryptoObject = if (mpin.isNotEmpty() && encodedIv.isNotEmpty()) {
            try {
                val iv = Base64.decode(encodedIv, Base64.DEFAULT)
                BiometricPrompt.CryptoObject(BiometricCipherHelper.INSTANCE.getDecryptCipher(iv))
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        fragment.promptManager.onUseBiometricEnabled(
            true,
            R.string.bio_enabled,
            R.string.enable_biometric,
            cryptoObject,
        )
    }
}
