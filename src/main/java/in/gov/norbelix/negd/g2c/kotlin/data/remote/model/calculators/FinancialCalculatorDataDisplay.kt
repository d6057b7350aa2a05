/*
 * Holds one calculator's display data: optional text for name, description, totals and tags, plus
 * ordering, input fields and icon values.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators

/**
 * Every property except calculatorId is nullable, so readers must handle absent values; isVisible
 * is a String, not a Boolean.
 */
data class FinancialCalculatorDataDisplay(
    val calculatorId: Int,
    val name: String?,
    val type: String?,
    val order: Int?,
    val desc: String?,
    val totalPrincipal: String?,
    val maturityEarned: String?,
    val totalInterest: String?,
    val minAnnuityAmount: String?,
    val isVisible: String?,
    val tag: String?,
    val category: String?,
    val categoryOrder: Int?,
    val fields: List<CalculatorField>?,
    val displayIcon: Int?,
    val iconBgTint: Int?
){}
