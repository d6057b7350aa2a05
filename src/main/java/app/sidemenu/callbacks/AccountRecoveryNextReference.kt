/*
 * Wraps the alternate account recovery fragment as a no-argument function; calling it runs the
 * fragment's doOnNextClick handler.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryAlternateFragment

internal class AccountRecoveryNextReference(
    private val fragment: AccountRecoveryAlternateFragment
) : () -> Unit {
    override fun invoke() {
        fragment.doOnNextClick()
    }
}
