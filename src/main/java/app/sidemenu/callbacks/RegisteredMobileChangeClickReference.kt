/*
 * Wraps the settings fragment's registered-mobile change click handler as a no-argument function
 * that can be invoked later.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment

class RegisteredMobileChangeClickReference(private val settingsFragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        settingsFragment.doOnRegisteredMobileNumberChangeClick()
    }
}
