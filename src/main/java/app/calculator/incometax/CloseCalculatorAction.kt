/*
 * A no-argument callback that finishes the fragment's hosting activity.
 */
package app.calculator.incometax

import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.IncomeTaxCalculatorFragment

/**
 * Closes the calculator activity.
 */
class CloseCalculatorAction(private val fragment: IncomeTaxCalculatorFragment) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the fragment is detached.
        fragment.requireActivity().finish()
    }
}
