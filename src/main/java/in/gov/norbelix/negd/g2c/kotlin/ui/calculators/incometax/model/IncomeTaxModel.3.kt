package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class IncomeTaxModel : Parcelable {

    /*
     * Deduction totals for both tax regimes, the deductions per section and the
     * breakup tables shown for the old and new regime.
     */
    @Parcelize
    data class DeductionComponents(
        var totalDeductionsOldRegime: Double,
        var totalDeductionsNewRegime: Double,
        var standardDeduction: StandardDeduction,
        var section80cDeductions: Section80cDeductions,
        var npsSection80cDeductions: NpsSection80cDeductions,
        var apsSection80cDeductions: ApsSection80cDeductions,
        var medicalRelatedDeductions: MedicalRelatedDeductions,
        var homeLoanRelatedDeductions: HomeLoanRelatedDeductions,
        var electricVehicleLoanRelatedDeductions: ElectricVehicleLoanRelatedDeductions,
        var donationsPaidSection80GDeductions: DonationsPaidSection80GDeductions,
        var other80dDeductions: Other80Deductions,
        var taxPaid: TaxPaid,
        var taxRelief: TaxRelief,
        var deductionComponentBreakupTableOldRegime: ArrayList<ComponentsBreakup>,
        var deductionComponentBreakupTableNewRegime: ArrayList<ComponentsBreakup>,
        var oldRegimeBreakupData: ArrayList<ComponentsBreakup>,
        var newRegimeBreakupData: ArrayList<ComponentsBreakup>,
    ) : Parcelable
}
