/*
 * Forwards each calculator it receives, unchanged, to the given category adapter's itemClick
 * callback.
 */
package app.calculators.home

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator

class CalculatorItemClickLambda(private val adapter: CalculatorCategoryAdapter) : (FinancialCalculator) -> Unit {
    override fun invoke(it: FinancialCalculator) {
        adapter.itemClick.invoke(it)
    }
}
