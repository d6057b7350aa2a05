package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcel
import android.os.Parcelable

data class IncomeTaxModel(
    var totalIncome: IncomeComponents? = null,
) : Parcelable {

    data class IncomeTaxResult(var totalIncome: Double, var taxPayable: Double) : Parcelable {

        data class TaxBreakupEntry(var slabRange:String?="0",var taxRate:Double,var taxAmount: Double)
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(totalIncome)
            parcel.writeDouble(taxPayable)
        }

        companion object CREATOR : Parcelable.Creator<IncomeTaxResult> {
            override fun createFromParcel(parcel: Parcel): IncomeTaxResult {
                // Kotlin evaluates arguments left to right, so the first readDouble fills
                // totalIncome and the second taxPayable, matching the write order.
                return IncomeTaxResult(parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<IncomeTaxResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class IncomeTaxSlabResult(
        var totalNewRegimeSlabTax: Double = 0.0,
        var totalOldRegimeSlabTax: Double = 0.0,
        var taxSlabComponentBreakupTableOldRegime: ArrayList<ComponentsBreakup> = ArrayList(),
        var taxSlabComponentBreakupTableNewRegime: ArrayList<ComponentsBreakup> = ArrayList(),
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeDouble(totalNewRegimeSlabTax)
                writeDouble(totalOldRegimeSlabTax)
                // Each table is written as its size followed by the entries themselves
                writeInt(taxSlabComponentBreakupTableOldRegime.size)
                for (entry in taxSlabComponentBreakupTableOldRegime) {
                    // Entries are written inline without a class name, so the reader must call
                    // ComponentsBreakup.CREATOR directly rather than readParcelable.
                    entry.writeToParcel(this, flags)
                }
                writeInt(taxSlabComponentBreakupTableNewRegime.size)
                for (entry in taxSlabComponentBreakupTableNewRegime) {
                    entry.writeToParcel(this, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<IncomeTaxSlabResult> {
            override fun createFromParcel(parcel: Parcel): IncomeTaxSlabResult {
                // A Parcel carries no field names, so reads must follow the exact write order: new
                // total, old total, old table, new table.
                val totalNewRegimeSlabTax = parcel.readDouble()
                val totalOldRegimeSlabTax = parcel.readDouble()
                val oldRegimeSize = parcel.readInt()
                // The count comes from the parcel; a negative value makes ArrayList throw
                // IllegalArgumentException, and zero gives an empty table.
                val oldRegimeTable = ArrayList<ComponentsBreakup>(oldRegimeSize)
                repeat(oldRegimeSize) {
                    oldRegimeTable.add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
                }
                val newRegimeSize = parcel.readInt()
                val newRegimeTable = ArrayList<ComponentsBreakup>(newRegimeSize)
                repeat(newRegimeSize) {
                    newRegimeTable.add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
                }
                // Constructor order is new total first, matching how both totals were read.
                return IncomeTaxSlabResult(totalNewRegimeSlabTax, totalOldRegimeSlabTax, oldRegimeTable, newRegimeTable)
            }

            override fun newArray(size: Int): Array<IncomeTaxSlabResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
