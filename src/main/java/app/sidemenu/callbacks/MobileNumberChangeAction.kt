/*
 * Adapts the account settings screen's mobile-number change handler into a no-argument callback
 * for click listeners.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountSettingsFragment

class MobileNumberChangeAction(private val fragment: AccountSettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.doOnRegisteredMobileNumberChangeClick()
    }
}
