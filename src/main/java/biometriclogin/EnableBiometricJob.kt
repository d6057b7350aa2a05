/*
 * Shows the enable-biometric prompt with its title and message. It attaches an encryption crypto
 * object from BiometricCipherHelper, which may be null. Only whether the crypto object exists is
 * logged, never its contents.
 */
package biometriclogin

import app.biometric.BiometricCipherHelper
import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.biometriclogin.EnableBiometricLoginFragment

internal class EnableBiometricJob(
    private val fragment: EnableBiometricLoginFragment,
) {
    suspend fun enableBiometric() {
        val cryptoObject = BiometricCipherHelper.INSTANCE.getEncryptCryptoObject()
        LoggerHolder.logger.logE(
            fragment.TAG,
            "enableBiometric: cryptoObjectAvailable=${cryptoObject != null}",
        )
        fragment.promptManager.onUseBiometricEnabled(
            true,
            R.string.enable_biometric_title,
            R.string.enable_biometric_message,
            cryptoObject,
        )
    }
}
