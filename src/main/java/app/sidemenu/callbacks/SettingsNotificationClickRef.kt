/*
 * No-argument callback that forwards to the settings fragment's doOnNotificationSettingsClicked.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment

class SettingsNotificationClickRef(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.doOnNotificationSettingsClicked()
    }
}
