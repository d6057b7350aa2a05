/*
 * Navigates to the accessibility settings screen only while the fragment's current destination is
 * the settings fragment. From any other destination, an invocation does nothing.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment

/**
 * Navigates from SettingsFragment to the accessibility settings.
 */

class AccessibilityNavigationAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            findNavController(fragment).takeIf { it.currentDestination?.id == R.id.settingsFragment }?.navigate(SettingsNavActionsHolder.instance.actionSettingsFragmentToAccessibilitySettingsFragment())
        }
    }
}
