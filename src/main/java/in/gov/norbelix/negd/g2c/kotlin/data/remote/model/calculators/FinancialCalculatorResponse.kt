/*
 * Carries error and success flags, a numeric code and a non-null calculator list.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators

data class FinancialCalculatorResponse(
    val isError: Boolean,
    val success: Boolean,
    val code: Int,
    val data: List<FinancialCalculator>
)
