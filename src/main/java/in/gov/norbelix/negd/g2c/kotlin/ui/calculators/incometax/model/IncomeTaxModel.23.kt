package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Holds no state of its own and only groups the result types, so parceling it writes nothing. Each
 * nested result defaults to zero amounts and gets its own fresh, empty breakup list.
 */
@Parcelize
class IncomeTaxModel : Parcelable {

    // Surcharge and health cess amounts under both tax regimes, with their breakup tables.
    @Parcelize
    data class IncomeTaxSurchargeHealthCessResult(
        var surchargeNewRegime: Double = 0.0,
        var healthCessNewRegime: Double = 0.0,
        var surchargeOldRegime: Double = 0.0,
        var healthCessOldRegime: Double = 0.0,
        var surchargeHealthCessBreakupTableOldRegime: ArrayList<ComponentsBreakup> = arrayListOf(),
        var surchargeHealthCessBreakupTableNewRegime: ArrayList<ComponentsBreakup> = arrayListOf()
    ) : Parcelable

    // Net taxable income under both tax regimes, with their breakup tables.
    @Parcelize
    data class IncomeTaxableIncomeResult(
        var netTaxableIncomeNewRegime: Double = 0.0,
        var netTaxableIncomeOldRegime: Double = 0.0,
        var taxableIncomeBreakupTableOldRegime: ArrayList<ComponentsBreakup> = arrayListOf(),
        var taxableIncomeBreakupTableNewRegime: ArrayList<ComponentsBreakup> = arrayListOf()
    ): Parcelable

}
