/*
 * No-argument callback that forwards to the settings fragment's doOnFontClicked.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment

class SettingsFontClickRef(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.doOnFontClicked()
    }
}
