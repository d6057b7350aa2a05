/*
 * Back action for SettingsFragment that pops its NavController back stack on each invocation; the
 * Boolean that popBackStack returns is discarded.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment

/** SettingsFragment: pops the back stack. */
internal class PopBackStackAction(
    private val fragment: SettingsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
