/*
 * Handles a press on the biometric login option, based on the checkbox state. When checked and the
 * fragment's args hold no MPIN (null or empty), it asks promptManager to verify the MPIN. When an
 * MPIN is present, it runs EnableBiometricJob through launchMain. When unchecked, it passes
 * control to the view model's MPIN login response handling.
 */
package biometriclogin

import app.databinding.LoginOptionsBinding
import app.files.isBiometricLoginEnabled
import app.files.launchMain
import app.helpers.handleMpinLoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.biometriclogin.EnableBiometricLoginFragment

class BiometricToggleAction(
    private val binding: LoginOptionsBinding,
    private val fragment: EnableBiometricLoginFragment
) : () -> Unit {
    override fun invoke() {
        if (binding.biometricCheckBox.isChecked) {
            if (fragment.args.mpin.isNullOrEmpty()) {
                fragment.promptManager.verifyMpinForBiometric(
                    fragment.requireActivity(),
                    fragment.viewModel.isBiometricLoginEnabled()
                )
            } else
                fragment.launchMain { EnableBiometricJob(fragment).enableBiometric() }
        } else {
            fragment.viewModel.handleMpinLoginResponse(
                fragment.requireActivity(),
                fragment.arguments
            )
        }
    }
}
