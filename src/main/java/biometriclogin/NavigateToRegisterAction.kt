/*
 * Callback that opens registration for the mobile number held on the view model.
 */
package biometriclogin

import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.biometriclogin.BiometricLoginFragment

internal class NavigateToRegisterAction(
    private val fragment: BiometricLoginFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToRegister(fragment.viewModel.mobileNumber)
    }
}
