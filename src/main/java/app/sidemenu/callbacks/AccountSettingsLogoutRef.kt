package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountSettingsFragment

/**
 * Forwards the "Logout Sessions" click to
 * [AccountSettingsFragment.doOnLogoutSessionsClick].
 *
 * @property fragment [AccountSettingsFragment] that handles the click.
 */
internal class AccountSettingsLogoutRef(private val fragment:AccountSettingsFragment): () -> Unit {

    /**
     * Calls [AccountSettingsFragment.doOnLogoutSessionsClick] on [fragment].
     */
    override fun invoke() {
        // This only delegates; the fragment decides what the logout sessions click does.
        fragment.doOnLogoutSessionsClick()
    }
}
