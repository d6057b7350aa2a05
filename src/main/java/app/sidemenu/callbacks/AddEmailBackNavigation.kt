/*
 * Handles back on the add-email screen by popping its navigation back stack.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryActivityNew
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddEmailFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity

internal class AddEmailBackNavigation(
    private val fragment: AddEmailFragment,
) : Function0<Unit> {
    override fun invoke() {
        // Only the two listed host activities pop back; under any other host activity this
        // callback does nothing.
        if (fragment.requireActivity() is SideMenuActivity
            || fragment.requireActivity() is AccountRecoveryActivityNew
        ) {
            fragment.findNavController().popBackStack()
        }
    }
}
