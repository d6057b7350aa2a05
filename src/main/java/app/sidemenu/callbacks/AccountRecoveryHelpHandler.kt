/*
 * Click callback that leaves the account recovery email-or-phone screen for help and support,
 * using a generated navigation action on the fragment's own controller.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryEmailOrPhoneFragment

class AccountRecoveryHelpHandler(private val fragment: AccountRecoveryEmailOrPhoneFragment) : () -> Unit {
    override fun invoke() {
        val action = AccountRecoveryEmailOrPhoneDirections().actionAccountRecoveryEmailOrPhoneFragmentToHelpAndSupportFragment()
        fragment.findNavController().navigate(action)
    }
}
