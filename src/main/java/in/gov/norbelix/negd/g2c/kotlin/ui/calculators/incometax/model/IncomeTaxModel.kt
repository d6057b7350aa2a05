package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcelable
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators.Calculations
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores only these constructor properties, so every field type must be one
 * it can parcel. Only year, incomeTaxResult and inputComponent can be null; the rest start as
 * empty lists, zero totals or default-built objects, so a no-argument model is fully usable.
 */
@Parcelize
data class IncomeTaxModel(
    var year: String? = "FY 2025-26",
    var componentList: List<IncomeTaxInputComponent> = listOf(),
    var incomeTaxResult: IncomeTaxResult? = null,
    var inputComponent: IncomeTaxInputComponent? = null,
    var totalTaxNewRegime: Double = 0.00,
    var totalTaxOldRegime: Double = 0.00,
    var totalRefundNewRegime: Double = 0.00,
    var totalRefundOldRegime: Double = 0.00,
    var oldRegimeIncomeTaxPayableList: ArrayList<Calculations.MaturityData> = arrayListOf(),
    var newRegimeIncomeTaxPayableList: ArrayList<Calculations.MaturityData> = arrayListOf(),
    var personalDetails: IncomeTaxPersonalDetails = IncomeTaxPersonalDetails(),
    var taxableIncomeResult: IncomeTaxableIncomeResult = IncomeTaxableIncomeResult(),
    var taxSlab: IncomeTaxSlabResult = IncomeTaxSlabResult(),
    var surchargeHealthCessResult: IncomeTaxSurchargeHealthCessResult = IncomeTaxSurchargeHealthCessResult(),
    var additionalTaxResult: IncomeAdditionalTaxResult = IncomeAdditionalTaxResult(),
    var taxRebate: IncomeTaxRebate = IncomeTaxRebate(),
    var taxLiability: IncomeTaxLiability = IncomeTaxLiability(),
    var totalIncome: IncomeComponents = IncomeComponents(),
    var totalDeductions: DeductionComponents = DeductionComponents(),
    var totalExemptions: ExemptionComponents = ExemptionComponents(),
    var lossToBeCarriedForward: LossToBeCarriedForward = LossToBeCarriedForward(),
) : Parcelable
