/*
 * Pops the fragment's NavController back stack and returns popBackStack's result, which is true
 * only if an entry was popped.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryEmailOrPhoneFragment

class PopBackStackAction3(
    private val fragment: AccountRecoveryEmailOrPhoneFragment,
) : () -> Boolean {

    override operator fun invoke() = fragment.findNavController().popBackStack()
}
