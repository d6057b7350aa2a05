/*
 * Exposes AccountRecoveryFragment.onBack as a () -> Unit value; each invocation calls onBack on
 * the fragment it holds.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryFragment

/** AccountRecoveryFragment: fragment.onBack(). */
internal class BackClickAction(
    private val fragment: AccountRecoveryFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.onBack()
    }
}
