/*
 * Pops the settings fragment's navigation back stack and returns the result, which is false when
 * nothing could be popped.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment

class PopBackStackLambda(private val fragment: SettingsFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.findNavController().popBackStack()
    }
}
