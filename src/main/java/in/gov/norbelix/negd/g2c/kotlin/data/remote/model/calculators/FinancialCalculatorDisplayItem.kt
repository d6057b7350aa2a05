/*
 * Groups a list of calculators under one category name; neither can be null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators

data class FinancialCalculatorDisplayItem(
    val categoryName: String,
    val calculators: List<FinancialCalculator>
)
