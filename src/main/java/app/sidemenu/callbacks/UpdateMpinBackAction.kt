/*
 * Pops back to the settings destination, keeping settings on the stack, and returns whether
 * anything was popped.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.UpdateMpinFragment

class UpdateMpinBackAction(val fragment: UpdateMpinFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.findNavController().popBackStack(R.id.navigation_settings, false)
    }
}
