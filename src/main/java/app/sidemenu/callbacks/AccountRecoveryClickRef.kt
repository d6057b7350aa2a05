package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountSettingsFragment

/**
 * Forwards the "Account Recovery" click to
 * [AccountSettingsFragment.doOnAccountRecoveryClick].
 *
 * @property fragment [AccountSettingsFragment] that handles the click.
 */
internal class AccountRecoveryClickRef(private val fragment:AccountSettingsFragment): () -> Unit {

    /**
     * Calls [AccountSettingsFragment.doOnAccountRecoveryClick] on [fragment].
     */
    override fun invoke() {
        // No state is kept here, so every invocation reaches the fragment, including repeated
        // clicks.
        fragment.doOnAccountRecoveryClick()
    }
}
