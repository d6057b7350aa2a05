/*
 * When invoked, clears the income tax component input by calling the reset method on the
 * fragment's view model.
 */
package app.incometax.inputlist

import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.inputlist.InputListIncomeTaxCalculatorFragment

class ResetInputAction(
    private val fragment: InputListIncomeTaxCalculatorFragment
) : () -> Unit {

    override fun invoke() {
        resetInput()
    }

    private fun resetInput() {
        fragment.getViewModel().resetIncomeTaxComponentInput()
    }
}
