/*
 * Callback that sends a back press through the enable-biometric fragment's activity back-press
 * dispatcher.
 */
package biometriclogin

import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.biometriclogin.EnableBiometricLoginFragment

internal class EnableBackPressAction(
    private val fragment: EnableBiometricLoginFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
