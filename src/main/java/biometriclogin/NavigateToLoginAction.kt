/*
 * Moves from biometric login to the login screen and passes along the fragment's original
 * arguments.
 */
package biometriclogin

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.biometriclogin.BiometricLoginFragment

internal class NavigateToLoginAction(
    private val fragment: BiometricLoginFragment,
) : () -> Unit {
    override fun invoke() {
        // Navigates only while the current destination is the biometric login fragment, so a
        // repeated call from another destination does nothing.
        if (fragment.findNavController().currentDestination?.id == R.id.biometricLoginFragment) {
            val actionId =
                BiometricLoginNavigation.INSTANCE
                    .actionBiometricLoginFragmentToLoginFragment(null)
                    .actionId
            fragment.findNavController()
                .navigate(actionId, fragment.arguments)
        }
    }
}
