/*
 * Callback that pops one destination off the account settings fragment's navigation back stack and
 * ignores whether anything was popped.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountSettingsFragment

internal class AccountSettingsBackAction(
    private val fragment: AccountSettingsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
