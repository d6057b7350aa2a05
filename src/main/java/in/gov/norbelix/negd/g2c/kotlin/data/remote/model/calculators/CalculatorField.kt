package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators

import com.google.gson.annotations.SerializedName

/**
 * model of calculator field
 */
data class CalculatorField(
    val mode: String?,
    val name: String?,
    val principal: AmountDetails?,
    val roi: AmountDetails?,
    val tenure: AmountDetails?,
    val age: AmountDetails?,
    val deposits: AmountDetails?,
    val salary: AmountDetails?,
    val currentEpfBalance: AmountDetails?,
    val pension: AmountDetails?,
    val annualIncrement: AmountDetails?,
    val annuity: AmountDetails?,
    val annuityReturnRate: AmountDetails?,
    val retirementAge: AmountDetails?,
    val options: AmountDetails?,
    var processingFee: AmountDetails?,
    @SerializedName("monthlyEmi")
    var monthlyEmi: AmountDetails?

)
