/*
 * Groups FAQ entries under a name and type, each defaulting to empty.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators

data class FinancialCalculatorFaqData(
    val name: String? = "",
    val type: String? = "",
    val faqList: List<FinancialCalculatorFaq>? = emptyList()
)
