/*
 * No-argument callback that asks the given account recovery fragment to run its onBack handling.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryFragment

internal class AccountRecoveryBackAction(
    private val fragment: AccountRecoveryFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onBack()
    }
}
