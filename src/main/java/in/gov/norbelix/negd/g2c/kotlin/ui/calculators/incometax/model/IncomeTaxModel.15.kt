package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcel
import android.os.Parcelable
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset

class IncomeTaxModel : Parcelable {

    companion object CREATOR : Parcelable.Creator<IncomeTaxModel> {
        override fun createFromParcel(parcel: Parcel): IncomeTaxModel {
            return IncomeTaxModel(parcel)
        }

        override fun newArray(size: Int): Array<IncomeTaxModel?> {
            // Only allocates the array. Every entry is null until the caller fills it.
            return arrayOfNulls(size)
        }
    }

    data class IncomeComponents(
        // Old Regime
        private var totalIncomeOldRegime: Double = 0.0,

        // New Regime
        private var totalIncomeNewRegime: Double = 0.0,

        ) : Parcelable {
        fun getTotalIncomeOldRegime(): Double {
            return totalIncomeOldRegime
        }

        fun setTotalIncomeOldRegime(totalIncomeOldRegime: Double) {
            this.totalIncomeOldRegime = totalIncomeOldRegime
        }

        fun getTotalIncomeNewRegime(): Double {
            return totalIncomeNewRegime
        }

        fun setTotalIncomeNewRegime(totalIncomeNewRegime: Double) {
            this.totalIncomeNewRegime = totalIncomeNewRegime
        }

        /**
         * Reads old-regime total then new-regime total. This must match the order in
         * writeToParcel: both are doubles, so a mismatch silently swaps them instead of failing.
         */
        constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble()
        ) {
        }

        /**
         * The write order is the parcel layout and must stay in step with the parcel constructor
         * above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(totalIncomeOldRegime)
            parcel.writeDouble(totalIncomeNewRegime)
        }

        /**
         * 0 means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion must be named CREATOR because Android looks up a static field with that
         * name when rebuilding the object from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<IncomeComponents> {
            override fun createFromParcel(parcel: Parcel): IncomeComponents {
                return IncomeComponents(parcel)
            }

            override fun newArray(size: Int): Array<IncomeComponents?> {
                return arrayOfNulls(size)
            }
        }

        data class IncomeFromAgriculture(
            var incomeEarned: Double = 0.0,
            var expensesIncurred: Double = 0.0,

            var totalIncomeOldRegime: Double = 0.0,
            var totalIncomeNewRegime: Double = 0.0,

            var breakupData: ArrayList<ComponentsBreakup> = arrayListOf()

        ) : Parcelable{
            /**
             * Layout is incomeEarned, expensesIncurred, old total, new total, then a row count and
             * the rows. Any reorder here must be made in writeToParcel too.
             */
            constructor(parcel: Parcel) : this(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                // Size-prefixed list of breakup rows
                breakupData = parcel.readInt().let { size ->
                    ArrayList<ComponentsBreakup>(size).apply {
                        // Every row reads from the same parcel, so ComponentsBreakup must read
                        // exactly what it writes, or all later values shift. An empty list writes
                        // a count of 0 and reads no rows.
                        repeat(size) { add(ComponentsBreakup.CREATOR.createFromParcel(parcel)) }
                    }
                })

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(incomeEarned)
                parcel.writeDouble(expensesIncurred)
                parcel.writeDouble(totalIncomeOldRegime)
                parcel.writeDouble(totalIncomeNewRegime)
                // The count comes before the rows so the reader knows how many to create. For
                // example, two rows are written as 2, row one, row two.
                parcel.writeInt(breakupData.size)
                breakupData.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<IncomeFromAgriculture> {
                override fun createFromParcel(parcel: Parcel): IncomeFromAgriculture {
                    return IncomeFromAgriculture(parcel)
                }

                override fun newArray(size: Int): Array<IncomeFromAgriculture?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class IncomeFromBusiness(
            var incomeEarned: Double = 0.0,
            var expensesIncurred: Double = 0.0,

            var totalIncomeOldRegime: Double = 0.0,
            var totalIncomeNewRegime: Double = 0.0,

            var breakupData: ArrayList<ComponentsBreakup> = arrayListOf()

        ): Parcelable {

            /**
             * Same layout as writeToParcel below: four doubles, a row count, then the rows.
             */
            constructor(parcel: Parcel) : this(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                // Size-prefixed list of breakup rows
                breakupData = parcel.readInt().let { size ->
                    ArrayList<ComponentsBreakup>(size).apply {
                        repeat(size) { add(ComponentsBreakup.CREATOR.createFromParcel(parcel)) }
                    }
                })
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.apply {
                    writeDouble(incomeEarned)
                    writeDouble(expensesIncurred)
                    writeDouble(totalIncomeOldRegime)
                    writeDouble(totalIncomeNewRegime)
                    writeInt(breakupData.size)
                    breakupData.forEach {
                        // Inside apply, this refers to dest, not the IncomeFromBusiness instance,
                        // so the rows are written into the same parcel.
                        it.writeToParcel(this, flags)
                    }
                }
            }

            companion object CREATOR : Parcelable.Creator<IncomeFromBusiness> {
                override fun createFromParcel(parcel: Parcel): IncomeFromBusiness {
                    return IncomeFromBusiness(parcel)
                }

                override fun newArray(size: Int): Array<IncomeFromBusiness?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class IncomeFromLanvaRaComponents(
            var assetList: List<LanvaRaAsset> = emptyList(),

            var shortLanvaRaOldTotal: Double = 0.0,
            var shortLanvaRaOldTax: Double = 0.0,
            var shortCapitalLossTotal: Double = 0.0,
            var longLanvaRaOldTotal: Double = 0.0,
            var longLanvaRaOldTax: Double = 0.0,
            var longCapitalLossTotal: Double = 0.0,
            var longLanvaRaEquityOldTotal: Double = 0.0,
            var longLanvaRaEquityOldTax: Double = 0.0,

            var shortLanvaRaNewTotal: Double = 0.0,
            var shortLanvaRaNewTax: Double = 0.0,
            var longLanvaRaNewTotal: Double = 0.0,
            var longLanvaRaNewTax: Double = 0.0,
            var longLanvaRaEquityNewTotal: Double = 0.0,
            var longLanvaRaEquityNewTax: Double = 0.0,

            var totalLanvaRaOldRegime: Double = 0.0,
            var totalLanvaRaNewRegime: Double = 0.0,

            var lanvaRaBreakupTableOldRegime: ArrayList<ComponentsBreakup> = arrayListOf(),
            var lanvaRaBreakupTableNewRegime: ArrayList<ComponentsBreakup> = arrayListOf()
        ) : Parcelable {

            companion object CREATOR : Parcelable.Creator<IncomeFromLanvaRaComponents> {
            }
        }
    }



}
