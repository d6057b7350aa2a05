/*
 * Wraps a list of FAQ groups, which defaults to an empty list.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators

data class FinancialCalculatorFaqResponse(
    val data: List<FinancialCalculatorFaqData> = emptyList()
)
