/*
 * Opens the device's system accessibility settings screen from this fragment.
 */
package app.accessibility.lambdas

import android.content.Intent
import android.provider.Settings
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.settings.accessibility.AccessibilitySettingsFragment

class OpenSystemAccessibility(private val fragment: AccessibilitySettingsFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        // Assigning the flags replaces any that were set, leaving only NEW_TASK, so the settings
        // activity launches into its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        fragment.startActivity(intent)
    }

}
