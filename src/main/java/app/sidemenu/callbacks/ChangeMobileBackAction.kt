/*
 * Back callback for the change mobile number fragment. It pops one destination and returns whether
 * the navigation back stack actually changed.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMobileNumberFragment

internal class ChangeMobileBackAction(
    private val fragment: ChangeMobileNumberFragment
) : () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.findNavController().popBackStack()
    }
}
