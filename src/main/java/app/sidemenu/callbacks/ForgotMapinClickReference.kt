/*
 * Wraps the account settings fragment's forgot-Mapin handler as a no-argument function that
 * callers can store and invoke later.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountSettingsFragment

class ForgotMapinClickReference(private val accountSettingsFragment: AccountSettingsFragment) : () -> Unit {
    override fun invoke() {
        accountSettingsFragment.doOnForgotMapinClicked()
    }
}
