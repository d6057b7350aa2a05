/*
 * Boolean callback that unwinds the alternate recovery fragment's navigation back stack down to
 * the splash screen destination.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryAlternateFragment

internal class AccountRecoveryPopBackAction(
    private val fragment: AccountRecoveryAlternateFragment
) : () -> Boolean {
    /**
     * Passing false keeps the splash screen on the stack; the result is false when nothing could
     * be popped.
     */
    override fun invoke(): Boolean =
        fragment.findNavController().popBackStack(R.id.splashScreenFragment, false)
}
