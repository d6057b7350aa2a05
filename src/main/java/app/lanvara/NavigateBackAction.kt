/*
 * Pops the fragment's navigation back stack.
 */
package app.lanvara

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.LanvaRaTaxFragment

class NavigateBackAction(val fragment: LanvaRaTaxFragment) : () -> Boolean {

    override fun invoke(): Boolean {
        // popBackStack returns false when there is nothing to pop, so callers can tell whether
        // navigation happened.
        return fragment.findNavController().popBackStack()

    }
}
