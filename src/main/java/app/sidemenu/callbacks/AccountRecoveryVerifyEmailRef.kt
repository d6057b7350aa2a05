/*
 * Adapts the recovery screen's verify-email click handler to a no-argument callback that returns
 * nothing.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryFragment

internal class AccountRecoveryVerifyEmailRef(
    private val fragment: AccountRecoveryFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.doOnVerifyEmailClick()
    }
}
