/*
 * Binds one calculator to the home adapter, so invoking it sends that calculator to the adapter's
 * itemClick callback, except when tagged upcoming.
 */
package app.calculators.home

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator

class CalculatorClickLambda( private val calculator: FinancialCalculator,private val listener: HomeCalculatorAdapter) : () -> Unit {
    override fun invoke() {
        // Upcoming calculators are shown but cannot be opened.
        if (calculator.tag != "upcoming") {
            listener.itemClick.invoke(calculator)
        }
    }
}
