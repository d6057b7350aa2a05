/*
 * Wraps the account settings delete action as a no-argument function that forwards each call to
 * the fragment's delete-account click handler.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountSettingsFragment

class AccountSettingsDeleteClick(private val fragment: AccountSettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.doOnDeleteAccountClick()
    }
}
