/*
 * Holds one FAQ question and answer; only isSelected can change afterwards.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators

data class FinancialCalculatorFaq(
    val question: String? = "",
    val answer: String? = "",
    var isSelected: Boolean = false
)
