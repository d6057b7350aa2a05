package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class IncomeTaxModel : Parcelable {

    var isSalaryIncomeValEditable = true

    /**
     * Starts with empty year strings rather than null.
     */
    var headerModel: HeaderModel = HeaderModel()
    var salaryIncomeData: SalaryIncomeData = SalaryIncomeData()
    var capitalGainsIncomeData: CapitalGainsIncomeData = CapitalGainsIncomeData()
    /**
     * Starts as an empty list rather than null, so it can be iterated or summed without a null
     * check.
     */
    var otherIncomesFd: ArrayList<Double> = arrayListOf()
    var totalGrossIncome: Double = 0.0
    var deductionComponents: DeductionComponents = DeductionComponents()

    /**
     * Each regime keeps its own four figures, so both results can be held side by side at once.
     */
    var totalTaxableIncomeOldRegime: Double = 0.0
    var totalAchievedRebateOldRegime: Double = 0.0
    var finalAchievedRebateLimitOldRegime: Double = 0.0
    var totalDeductionsOldRegime: Double = 0.0

    var totalTaxableIncomeNewRegime: Double = 0.0
    var totalAchievedRebateNewRegime: Double = 0.0
    var finalAchievedRebateLimitNewRegime: Double = 0.0
    var totalDeductionsNewRegime: Double = 0.0

    /**
     * Defaults to the old regime until something sets it otherwise.
     */
    var isOldRegime: Boolean = true

    @Parcelize
    data class HeaderModel(
        var assessment_year: String = "",
        var financial_year: String = "",
    ) : Parcelable

    /**
     * Totals are stored beside their parts, and nothing in this class recomputes them, so changing
     * a part leaves the total stale until it is set again.
     */
    @Parcelize
    data class SalaryIncomeData(
        var grossSalaryIncome: Double = 0.0,
        var section17Allowances: Double = 0.0,
        var section17Perquisites: Double = 0.0,
        var section10Exemptions: Double = 0.0,
        var professionalTax: Double = 0.0,
        var totalSalaryIncome: Double = 0.0,
    ) : Parcelable

    @Parcelize
    data class CapitalGainsIncomeData(
        var longTermCapitalGains: Double = 0.0,
        var shortTermCapitalGains: Double = 0.0,
        var totalCapitalGains: Double = 0.0,
    ) : Parcelable

    /**
     * Data class copy() is shallow, so a copy shares these nested objects and ArrayLists with its
     * source, and changing a list through one changes it in both.
     */
    @Parcelize
    data class DeductionComponents(
        var section80cDeductions: Section80cDeductions = Section80cDeductions(), //class

        var section80dMedicalInsurance: Double = 0.0,
        var section80dMedicalInsuranceBreakup: ArrayList<ComponentsBreakup> = ArrayList(), //class

        var section80gDonations: Double = 0.0,
        var section80ggcDonationsOldRegime: Double = 0.0,
        var section80ggcDonationsNewRegime: Double = 0.0,
        var section80gDonationsBreakupOldRegime: ArrayList<ComponentsBreakup> = ArrayList(),//class
        var section80gDonationsBreakupNewRegime: ArrayList<ComponentsBreakup> = ArrayList(),//class

        var section80ttaAaInt: Double = 0.0,
        var section80ttaAaIntBreakup: ArrayList<ComponentsBreakup> = ArrayList(),//class

        var section80ccdContributionsOldRegime: Double = 0.0,
        var section80ccdContributionsBreakupOldRegime: ArrayList<ComponentsBreakup> = ArrayList() ,//class

        var section80ccdContributionsNewRegime: Double = 0.0,
        var section80ccdContributionsBreakupNewRegime: ArrayList<ComponentsBreakup> = ArrayList(), //class

        var npsSection80cDeductions: NpsSection80cDeductions = NpsSection80cDeductions(), //class

        var section80TtdContributions: Double = 0.0,
        var section80TtdContributionsBreakup: ArrayList<ComponentsBreakup> = ArrayList() ,//class

        var section80uIncidence: Double = 0.0,
        var section80uIncidenceBreakup: ArrayList<ComponentsBreakup> = ArrayList() ,//class

        var section80TtbTtb: Double = 0.0,
        var section80TtbTtbBreakup: ArrayList<ComponentsBreakup> = ArrayList(),//class

        var other80Deductions: Other80Deductions = Other80Deductions(), //class

        var totalDeductionsOldRegime: Double = 0.0,
        var totalDeductionsNewRegime: Double = 0.0,
        var oldRegimeBreakupData : ArrayList<ComponentsBreakup> = ArrayList(),
        var newRegimeBreakupData : ArrayList<ComponentsBreakup> = ArrayList(),
    ) : Parcelable {

        @Parcelize
        class Section80cDeductions(
            var epfContribution: Double = 0.0,
            var vpfContribution: Double = 0.0,
            var ppfDeposit: Double = 0.0,
            var sukanyaSamriddhiAccount: Double = 0.0,
            var equityMutualFundsElss: Double = 0.0,
            var nationalSavingsCertificate: Double = 0.0,
            var seniorCitizenSavingsScheme: Double = 0.0,
            var fdTaxSaving: Double = 0.0,
            var unitLinkedInsurancePlanPremium: Double = 0.0,
            var licPremium: Double = 0.0,
            var pensionPlanPremium: Double = 0.0,
            var childrenEducationTuitionFees: Double = 0.0,
            var npsTier1AccountEmployeeContribution: Double = 0.0,
            var npsTier2AccountEmployeeContribution: Double = 0.0,
            var apsContribution: Double = 0.0,
            var selfOccupiedHomeLoanPrincipalRepayment: Double = 0.0,
            var otherSection80cDeductions: Double = 0.0,
            var standardDeductions: Double = 0.0,
            var totalDeductionsOldRegime: Double = 0.0,
            var totalDeductionsNewRegime: Double = 0.0,
            var oldRegimeBreakupData : ArrayList<ComponentsBreakup> = ArrayList(),
            var newRegimeBreakupData : ArrayList<ComponentsBreakup> = ArrayList()
        ) : Parcelable

        @Parcelize
        data class NpsSection80cDeductions(
            var npsEmployerContribution: Double = 0.0,
            var npsAdditionalContribution: Double = 0.0,
            var totalDeductionsOldRegime: Double = 0.0,
            var totalDeductionsNewRegime: Double = 0.0,
            var oldRegimeBreakupData : ArrayList<ComponentsBreakup> = ArrayList(),
            var newRegimeBreakupData : ArrayList<ComponentsBreakup> = ArrayList()
        ) : Parcelable

        @Parcelize
        data class Other80Deductions(
            var intPaidHigherEducationLoan: Double = 0.0,
            var intFromSavingsBankAccount: Double = 0.0,
            var intFromFdAndRdAccounts: Double = 0.0,
            var anyOtherDeductions: Double = 0.0,
            var oldRegimeBreakupData : ArrayList<ComponentsBreakup> = ArrayList(),
            var newRegimeBreakupData : ArrayList<ComponentsBreakup> = ArrayList()
        ):Parcelable
    }

    /**
     * Both fields are nullable and have no default, so each must be passed explicitly and readers
     * must handle a null description or amount.
     */
    @Parcelize
    data class ComponentsBreakup(
        var desc:String?,
        var amt : Double?
    ):Parcelable

}
