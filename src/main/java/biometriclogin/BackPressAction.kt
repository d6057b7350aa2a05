/*
 * Callback that sends a back press through the biometric login fragment's activity back-press
 * dispatcher.
 */
package biometriclogin

import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.biometriclogin.BiometricLoginFragment

internal class BackPressAction(
    private val fragment: BiometricLoginFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
