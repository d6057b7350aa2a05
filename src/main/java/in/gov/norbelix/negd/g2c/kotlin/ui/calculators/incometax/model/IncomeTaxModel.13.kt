package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class IncomeTaxModel {
    /**
     * The Parcelable code is generated from the primary constructor, so every property here must
     * be a type the parcelize plugin can write.
     */
    @Parcelize
    class IncomeComponents(var incomeFromSalary: IncomeFromSalaryComponents = IncomeFromSalaryComponents(),    // Salary
                           var incomeFromRentalProperty: IncomeFromRentalPropertyComponents = IncomeFromRentalPropertyComponents(),    // Rental property
                           var incomeFromLanvaRa: IncomeFromLanvaRaComponents = IncomeFromLanvaRaComponents(),    // Capital Gain
                           var incomeFromBusiness: IncomeFromBusiness = IncomeFromBusiness(),    // Business
                           var incomeFromAgriculture: IncomeFromAgriculture = IncomeFromAgriculture(),
                           var incomeFromOtherSources: IncomeFromOtherSources = IncomeFromOtherSources(), var totalIncomeOldRegime: Double = 0.0, var totalIncomeNewRegime: Double = 0.0,
                           var incomeBreakupTableOldRegime:
                                                                                                        ArrayList<ComponentsBreakup> = ArrayList(),
                           var incomeBreakupTableNewRegime: ArrayList<ComponentsBreakup> = ArrayList()) : Parcelable

    data class IncomeAdditionalTaxResult(
        var shortTermLanvaRa: Double = 0.0,
        var shortTermLanvaRaTax: Double = 0.0,
        var longTermLanvaRa: Double = 0.0,
        var longTermLanvaRaTax: Double = 0.0,
        var longTermLanvaRaEquity: Double = 0.0,
        var longTermLanvaRaEquityTax: Double = 0.0,
        var lotteryPuzzleTax: Double = 0.0,
        var cryptoTax: Double = 0.0,
        var totalAdditionalTaxNewRegime: Double = 0.0,
        var totalAdditionalTaxOldRegime: Double = 0.0,
        var additionalTaxComponentBreakupTableOldRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var additionalTaxComponentBreakupTableNewRegime: ArrayList<ComponentsBreakup> = ArrayList()

    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<IncomeAdditionalTaxResult> {
            override fun createFromParcel(parcel: Parcel): IncomeAdditionalTaxResult {
                // Values are read positionally in constructor-parameter order, which must match
                // the write order in writeToParcel exactly. Reordering either side silently swaps
                // fields, for example the New and Old regime totals.
                return IncomeAdditionalTaxResult(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    readBreakupList(parcel),
                    readBreakupList(parcel)
                )
            }

            // Reads a size-prefixed list of breakup rows
            private fun readBreakupList(parcel: Parcel): ArrayList<ComponentsBreakup> {
                // The count written by writeToParcel comes first. A count of 0 gives an empty
                // list. A negative count makes the ArrayList constructor throw.
                val size = parcel.readInt()
                val list = ArrayList<ComponentsBreakup>(size)
                repeat(size) {
                    // Each row is read through ComponentsBreakup.CREATOR and written by its own
                    // writeToParcel, so those two must stay in step.
                    list.add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
                }
                return list
            }

            override fun newArray(size: Int): Array<IncomeAdditionalTaxResult?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Ten doubles are written first, then the Old regime table, then the New regime table.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(shortTermLanvaRa)
            parcel.writeDouble(shortTermLanvaRaTax)
            parcel.writeDouble(longTermLanvaRa)
            parcel.writeDouble(longTermLanvaRaTax)
            parcel.writeDouble(longTermLanvaRaEquity)
            parcel.writeDouble(longTermLanvaRaEquityTax)
            parcel.writeDouble(lotteryPuzzleTax)
            parcel.writeDouble(cryptoTax)
            parcel.writeDouble(totalAdditionalTaxNewRegime)
            parcel.writeDouble(totalAdditionalTaxOldRegime)
            // Each table is written as its size followed by its rows, which is the layout
            // readBreakupList expects.
            parcel.writeInt(additionalTaxComponentBreakupTableOldRegime.size)
            additionalTaxComponentBreakupTableOldRegime.forEach {
                it.writeToParcel(parcel,flags)
            }
            parcel.writeInt(additionalTaxComponentBreakupTableNewRegime.size)
            additionalTaxComponentBreakupTableNewRegime.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }
}
