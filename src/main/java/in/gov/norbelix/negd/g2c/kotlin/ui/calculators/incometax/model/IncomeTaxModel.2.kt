package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcelable
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators.Calculations
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncomeTaxModel(

    var year: String? = null,
    var componentList: List<IncomeTaxInputComponent>,

    var incomeTaxResult: IncomeTaxResult?,
    var inputComponent: IncomeTaxInputComponent?,
    var totalTaxNewRegime: Double,
    var totalTaxOldRegime: Double,
    var totalRefundNewRegime: Double,
    var totalRefundOldRegime: Double,
    var oldRegimeIncomeTaxPayableList: ArrayList<Calculations.MaturityData>,
    var newRegimeIncomeTaxPayableList: ArrayList<Calculations.MaturityData>,
    var personalDetails: IncomeTaxPersonalDetails,
    var taxableIncomeResult: IncomeTaxableIncomeResult,
    var taxSlab: IncomeTaxSlabResult,
    var surchargeHealthCessResult: IncomeTaxSurchargeHealthCessResult,
    var additionalTaxResult: IncomeAdditionalTaxResult,
    var taxRebate: IncomeTaxRebate,
    var taxLiability: IncomeTaxLiability,
    var totalIncome: IncomeComponents,
    var totalDeductions: DeductionComponents,
    var totalExemptions: ExemptionComponents,
    var lossToBeCarriedForward: LossToBeCarriedForward
) : Parcelable {

    /**
     * componentValue holds the amount as text, so an entry with no value shows "0.0".
     */
    @Parcelize
    data class ComponentsBreakup(
        
        var componentName: String? = null,
        var componentValue: String = "0.0"
    ) : Parcelable

    /**
     * Every field has a default, so DeductionComponents() starts with zero totals for both
     * regimes, fresh sub-objects and empty breakup lists.
     */
    @Parcelize
    data class DeductionComponents(
        
        var totalDeductionsOldRegime: Double = 0.0,
        var totalDeductionsNewRegime: Double = 0.0,
        var standardDeduction: StandardDeduction = StandardDeduction(),
        var section80cDeductions: Section80cDeductions = Section80cDeductions(),
        var npsSection80cDeductions: NpsSection80cDeductions = NpsSection80cDeductions(),
        var apsSection80cDeductions: ApsSection80cDeductions = ApsSection80cDeductions(),
        var medicalRelatedDeductions: MedicalRelatedDeductions = MedicalRelatedDeductions(),
        var homeLoanRelatedDeductions: HomeLoanRelatedDeductions = HomeLoanRelatedDeductions(),
        var electricVehicleLoanRelatedDeductions: ElectricVehicleLoanRelatedDeductions = ElectricVehicleLoanRelatedDeductions(),
        var donationsPaidSection80GDeductions: DonationsPaidSection80GDeductions = DonationsPaidSection80GDeductions(),
        var other80dDeductions: Other80Deductions = Other80Deductions(),
        var taxPaid: TaxPaid = TaxPaid(),
        var taxRelief: TaxRelief = TaxRelief(),
        var deductionComponentBreakupTableOldRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var deductionComponentBreakupTableNewRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var oldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
        var newRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList()
    ) : Parcelable


    /**
     * Overriding toString replaces the generated data-class one, so a property added to the
     * constructor is left out of this text unless it is added here too.
     */
    override fun toString(): String {
        return "IncomeTaxModel(year=$year, componentList=$componentList, incomeTaxResult=$incomeTaxResult, inputComponent=$inputComponent, totalTaxNewRegime=$totalTaxNewRegime, totalTaxOldRegime=$totalTaxOldRegime, totalRefundNewRegime=$totalRefundNewRegime, totalRefundOldRegime=$totalRefundOldRegime, oldRegimeIncomeTaxPayableList=$oldRegimeIncomeTaxPayableList, newRegimeIncomeTaxPayableList=$newRegimeIncomeTaxPayableList, personalDetails=$personalDetails, taxableIncomeResult=$taxableIncomeResult, taxSlab=$taxSlab, surchargeHealthCessResult=$surchargeHealthCessResult, additionalTaxResult=$additionalTaxResult, taxRebate=$taxRebate, taxLiability=$taxLiability, totalIncome=$totalIncome, totalDeductions=$totalDeductions, totalExemptions=$totalExemptions, lossToBeCarriedForward=$lossToBeCarriedForward)"
    }


}
