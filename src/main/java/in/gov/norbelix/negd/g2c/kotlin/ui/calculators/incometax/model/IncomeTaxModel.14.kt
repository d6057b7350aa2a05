package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Holds the nested IncomeComponents type. Every field there has a default, so IncomeComponents()
 * starts with both regime totals at 0.0, empty breakup tables, and a capital gain component built
 * from an empty list.
 */
class IncomeTaxModel : Parcelable {
    // Bundles the income heads and the old and new regime totals and breakup tables,
    // with Parcel serialisation.
    @Parcelize
    data class IncomeComponents(
        var incomeFromSalary: IncomeFromSalaryComponents = IncomeFromSalaryComponents(),
        var incomeFromRentalProperty: IncomeFromRentalPropertyComponents = IncomeFromRentalPropertyComponents(),
        var incomeFromLanvaRa: IncomeFromLanvaRaComponents = IncomeFromLanvaRaComponents(emptyList()),
        var incomeFromBusiness: IncomeFromBusiness = IncomeFromBusiness(),
        var incomeFromAgriculture: IncomeFromAgriculture = IncomeFromAgriculture(),
        var incomeFromOtherSources: IncomeFromOtherSources = IncomeFromOtherSources(),
        var totalIncomeOldRegime: Double = 0.0,
        var totalIncomeNewRegime: Double = 0.0,
        var incomeBreakupTableOldRegime: ArrayList<ComponentsBreakup> = arrayListOf(),
        var incomeBreakupTableNewRegime: ArrayList<ComponentsBreakup> = arrayListOf()
    ) : Parcelable
}
