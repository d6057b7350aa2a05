/*
 * Turns biometric prompt results into an MPIN login for the login screen. On success it works out
 * the MPIN, loads the saved mobile number into the view model, logs an analytics event and then
 * starts the fragment's MPIN login. The MPIN comes from decrypting the stored encrypted value with
 * the prompt's cipher when both exist. Otherwise it comes from older preference keys.
 * FirstBaseSingleton results are ignored.
 */
package biometriclogin

import app.biometric.BiometricCipherHelper
import app.ui.AuthResult
import app.ui.AuthSuccess
import app.ui.DeviceUtils
import app.ui.FirstBaseSingleton
import app.ui.logAnalyticsClickActionEvent
import kotlinx.coroutines.flow.FlowCollector
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.biometriclogin.BiometricLoginFragment

internal class BiometricPromptCollector(
    private val fragment: BiometricLoginFragment,
) : FlowCollector<AuthResult> {
    override suspend fun emit(value: AuthResult) {
        when (value) {
            is AuthSuccess -> {
                // The cipher is present only when the prompt was started with a crypto object;
                // otherwise this is null and the fallback branch runs.
                val cipher = value.cryptoObject?.cipher
                val encryptedMpin =
                    fragment.viewModel.getStringSharedPref(
                        "pref_biometric_encrypted_mpin",
                        "",
                    )
                fragment.viewModel.mpin =
                    if (cipher != null && encryptedMpin.isNotEmpty()) {
                        try {
                            // If decryption throws, the MPIN is set to an empty string instead of
                            // the error propagating, and the login below still runs.
                            BiometricCipherHelper.INSTANCE.decryptMpin(encryptedMpin, cipher)
                        } catch (e: Exception) {
                            ""
                        }
                    } else {
                        // Fallback order: the value under pref_biometric_login_mpin_enabled if it
                        // is non-empty; else the salted form of pref_biometric_login_mpin; else an
                        // empty string when getMpinWithSalt returns null.
                        val legacyHash =
                            fragment.viewModel.getStringSharedPref(
                                "pref_biometric_login_mpin_enabled",
                                "",
                            ).ifEmpty {
                                DeviceUtils.INSTANCE.getMpinWithSalt(
                                    fragment.viewModel.getStringSharedPref(
                                        "pref_biometric_login_mpin",
                                        "",
                                    ),
                                ) ?: ""
                            }
                        legacyHash
                    }

                fragment.viewModel.mobileNumber =
                    fragment.viewModel.getStringSharedPref("pref_biometric_login_mobile", "")
                fragment.requireActivity().logAnalyticsClickActionEvent(
                    "Biometric Login Used BL_And",
                    "BL_And",
                    "biometric_login_event",
                )
                // Reads back the view model fields assigned just above, so both assignments must
                // happen before this call.
                fragment.processMpinLogin(
                    fragment.viewModel.mobileNumber,
                    fragment.viewModel.mpin,
                )
            }

            is FirstBaseSingleton -> {
            }
        }
    }
}
