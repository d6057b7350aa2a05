/*
 * Forwards each invocation to the settings fragment's doOnDeleteAccountClick, for use as a
 * no-argument callback.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment

/**
 * Function reference to SettingsFragment.doOnDeleteAccountClick.
 */

class SettingsDeleteAccountRef(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            fragment.doOnDeleteAccountClick()
        }
    }
}
