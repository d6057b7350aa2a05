/*
 * Collects the fragment's biometric prompt events and reacts to two kinds, so invoke returns only
 * when that collection ends. An AuthSuccess event, imported here as ValidateUpgradeResponseAction,
 * starts MPIN verification with the current biometric login setting. A VerifyMpinResult enables
 * biometric login with its MPIN and shows a toast. Any other event is ignored.
 */
package dashboard

import app.files.isBiometricLoginEnabled
import app.files.showToast
import app.ui.AuthSuccess as ValidateUpgradeResponseAction
import app.ui.VerifyMpinResult
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment

internal class ObserveBiometricPromptAction(private val fragment: MyUmangDashboardFragment) {

     suspend operator fun invoke() {
            fragment.promptManager.biometricPromptEventsStateFlow.collect {
                when (it) {
                    is ValidateUpgradeResponseAction -> {

                        fragment.promptManager.verifyMpinForBiometric(
                            fragment.requireActivity(), fragment.viewModel.isBiometricLoginEnabled()
                        )
                    }

                    is VerifyMpinResult -> {
                        it.mpin.run {
                            // An empty MPIN skips both enabling and the toast.
                            if (isNotEmpty()) {
                                fragment.viewModel.enableBiometricLoginAndUpdate(it.mpin)
                                fragment.showToast(R.string.biometric_login_enabled)
                            }
                        }
                    }

                    else -> {}
                }
            }
    }
}
