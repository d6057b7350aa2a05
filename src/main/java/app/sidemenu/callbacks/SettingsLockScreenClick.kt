/*
 * Wraps the settings fragment's lock-screen security click handler as a no-argument function that
 * forwards each call to it.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment

class SettingsLockScreenClick(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.doOnLockScreenSecurityClick()
    }
}
