/*
 * Pops the fragment's navigation back stack and returns true only when a destination was actually
 * popped.
 */
package app.accessibility.lambdas

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.settings.accessibility.AccessibilitySettingsFragment

class PopBackStackLambda(private val fragment: AccessibilitySettingsFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.findNavController().popBackStack()
    }

}
