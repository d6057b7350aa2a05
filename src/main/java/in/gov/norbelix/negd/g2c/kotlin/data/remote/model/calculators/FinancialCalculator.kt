/*
 * Describes one financial calculator for Gson JSON mapping: display metadata, ordering and
 * category, input fields, chart points, and result amounts, all amounts kept as strings.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators

import com.google.gson.annotations.SerializedName

/**
 * Result amounts emi, processingFee and totalAmount, along with categoryOrder, are vars, so they
 * can be reassigned after construction; Kotlin callers that omit calculatorId, corpusChart or note
 * get 0, an empty list or an empty string.
 */
data class FinancialCalculator(
    val calculatorId: Int = 0,
    val name: String?,
    val type: String?,
    val order: Int?,
    val desc: String?,

    val totalPrincipal: String?,
    val maturityEarned: String?,
    val totalInterest: String?,
    var emi: String?,
    var processingFee: String?,
    var totalAmount: String?,

    // JSON key as the server spells it
    @field:SerializedName("minAnnunityAmount")
    val minAnnuityAmount: String?,

    val isVisible: String?,
    val tag: String?,
    val icon: String?,
    val category: String?,
    var categoryOrder: Int?,
    val fields: List<CalculatorField>?,
    val corpusChart: List<CorpusChart>? = listOf(),
    val note:String? = ""
)
