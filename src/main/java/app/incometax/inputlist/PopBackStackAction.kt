/*
 * Back action for the input list screen: it pops the fragment's navigation back stack and returns
 * whether anything was popped.
 */
package app.incometax.inputlist

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.inputlist.InputListIncomeTaxCalculatorFragment

class PopBackStackAction(
    private val fragment: InputListIncomeTaxCalculatorFragment
) : () -> Boolean {

    override fun invoke(): Boolean = fragment.findNavController().popBackStack()
}
