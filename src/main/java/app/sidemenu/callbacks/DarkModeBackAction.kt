/*
 * Back action for the dark mode screen that pops the current destination off the fragment's
 * navigation back stack.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.DarkModeFragment

internal class DarkModeBackAction(
    private val fragment: DarkModeFragment
) : () -> Unit {
    /**
     * Does nothing when there is nothing to pop.
     */
    override fun invoke() {
        val nav = findNavController(fragment)
        nav.popBackStack()
    }
}
