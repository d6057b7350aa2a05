package app.mpin

import app.files.showToast
import app.ui.AuthResult
import app.ui.AuthSuccess
import app.ui.logAnalyticsClickActionEvent
import app.ui.DeviceUtils
import app.ui.FirstBaseSingleton
import app.ui.LoggerHolder
import app.biometric.BiometricCipherHelper
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin.SetupMpinSheetDialogFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles each biometric prompt result; only AuthSuccess does any work, every other value, null
 * included, is ignored.
 */
class BiometricResultHandler(private val fragment: SetupMpinSheetDialogFragment) : FlowCollector<AuthResult?> {
    override suspend fun emit(
        prompt: AuthResult?
    ) {
        if (prompt is AuthSuccess) {
            val context = fragment.requireActivity()
            context.logAnalyticsClickActionEvent(
                "Biometric Login Enabled BL_And",
                "BL_And",
                "biometric_login_event"
            )
            // Encrypt the salted MPIN with the cipher unlocked by the biometric prompt.
            val crypto = prompt.cryptoObject?.cipher
            val mpin = fragment.viewDataBinding.cpbetMpin.text.toString().trim()
            // Logs only whether a cipher and an MPIN are present, never the MPIN itself.
            LoggerHolder.logger.logE(fragment.TAG, "AuthenticationSuccess: cipherFromPrompt=" + (crypto != null) + ", mpinEntered=" + (mpin.length > 0))
            // Encryption is tried only when both a cipher and a non-empty MPIN exist; otherwise
            // encrypted stays null.
            val encrypted: Pair<String, String>? = if (crypto != null && mpin.isNotEmpty()) {
                val ssoString = DeviceUtils.INSTANCE.getMpinWithSalt(mpin) ?: ""
                BiometricCipherHelper.INSTANCE.encryptMpin(ssoString, crypto)
            } else null
            // The pair's two strings are passed on to the view model in the order encryptMpin
            // returned them.
            if (encrypted != null) {
                LoggerHolder.logger.logE(fragment.TAG, "storing encrypted MPIN")
                fragment.viewModel.enableBiometricLoginSecurely(encrypted.first, encrypted.second)
                fragment.showToast(R.string.biometric_enabled)
            } else if (crypto != null && mpin.isNotEmpty()) {
                // Encryption failed: biometric login stays disabled and stored values are left as they are.
                LoggerHolder.logger.logE(fragment.TAG, "encryption failed after a successful prompt; biometric login NOT enabled, stored values untouched")
                fragment.showToast(R.string.biometric_enable_failed)
            } else if (mpin.isNotEmpty()) {
                // Legacy fallback: the prompt gave no cipher, so nothing is encrypted.
                LoggerHolder.logger.logE(fragment.TAG, "no cipher, legacy non-crypto path")
                fragment.viewModel.enableBiometricLogin(mpin)
                fragment.showToast(R.string.biometric_enabled)
            } else {
                // No MPIN entered: there is nothing to store, so biometric login stays disabled.
                LoggerHolder.logger.logE(fragment.TAG, "empty MPIN; biometric login NOT enabled, stored values untouched")
                fragment.showToast(R.string.biometric_enable_failed)
            }
            // Runs after every branch, including failed encryption, so the sheet always reports
            // MPIN_SET.
            fragment.sendBackResult(fragment.errorMessage, fragment.pendingMessage, "MPIN_SET")
        } else if (prompt is FirstBaseSingleton) {
        }
    }
}
