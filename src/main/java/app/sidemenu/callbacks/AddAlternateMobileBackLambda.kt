/*
 * Handles back presses on the add-alternate-mobile screen, choosing between navigating back and
 * closing the activity based on which activity hosts the fragment.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryActivityNew
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddAlternateMobileNumberFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity

class AddAlternateMobileBackLambda(private val fragment: AddAlternateMobileNumberFragment) : () -> Any {
    override fun invoke(): Any {
        // These two hosts pop the fragment and return popBackStack's Boolean. Any other host is
        // finished and Unit is returned, which is why the return type is Any.
        return if (fragment.requireActivity() is SideMenuActivity || fragment.requireActivity() is AccountRecoveryActivityNew) {
            fragment.findNavController().popBackStack()
        } else {
            fragment.requireActivity().finish()
            Unit
        }
    }
}
