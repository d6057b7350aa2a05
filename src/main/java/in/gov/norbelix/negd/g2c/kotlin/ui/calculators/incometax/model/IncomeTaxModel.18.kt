package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Groups the income tax calculator types. Each income source keeps its own breakup, and every
 * total and tax breakup is held twice, once for the old regime and once for the new, so both can
 * be compared side by side. Amounts default to 0.0 and breakups to empty lists until filled.
 */
class IncomeTaxModel : Parcelable {

    /// This will help us to showcase all the breakup of salary Components, rental incomes, capital gains.
    @Parcelize
    data class IncomeComponents(
        var IncomeFromSalaryComponents: IncomeFromSalaryComponents,
        var IncomeFromRentalPropertyComponents: IncomeFromRentalPropertyComponents,
        var incomeFromLanvaRa: IncomeFromLanvaRaComponents,
        var incomeFromBusiness: IncomeFromBusiness,
        var incomeFromAgriculture: IncomeFromAgriculture,
        var incomeFromOtherSources: IncomeFromOtherSources,

        var totalIncomeOldRegime: Double = 0.0,
        var totalIncomeNewRegime: Double = 0.0,
        var taxOldRegimeBreakup: ArrayList<ComponentsBreakup> = ArrayList(),
        var taxNewRegimeBreakup: ArrayList<ComponentsBreakup> = ArrayList()
    ) : Parcelable {

        /// Salary Income
        @Parcelize data class IncomeFromSalaryComponents(
            var basic_pay: Double = 0.0,
            var da: Double = 0.0,
            var hra: Double = 0.0,
            var lta: Double = 0.0,
            var medical_allowance: Double = 0.0,
            var transport_allowance: Double = 0.0,
            var conveyanceAllowance: Double = 0.0,
            var childrenEducationAllowance: Double = 0.0,
            var childrenHostelAllowance: Double = 0.0,
            var uniformAllowance: Double = 0.0,
            var salaryArrears: Double = 0.0,
            var employerNpsContributionAllowance: Double = 0.0,
            var otherAllowance: Double = 0.0,
            var totalSalaryOldRegime: Double = 0.0,
            var totalSalaryNewRegime: Double = 0.0,
            var breakupData: ArrayList<ComponentsBreakup> = ArrayList()
        ) : Parcelable

    }
}
