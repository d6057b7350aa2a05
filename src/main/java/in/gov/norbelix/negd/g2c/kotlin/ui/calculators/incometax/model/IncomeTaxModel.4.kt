package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds no state of its own. The nested classes carry the calculator data.
 */
class IncomeTaxModel(): Parcelable {
    /**
     * Nothing is read because writeToParcel writes nothing. Any field added later needs matching
     * code in both places.
     */
    constructor(parcel: Parcel) : this()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel (parcel: Parcel, flags: Int) {
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<IncomeTaxModel> {
        override fun createFromParcel(parcel: Parcel): IncomeTaxModel {
            return IncomeTaxModel(parcel)
        }

        override fun newArray(size: Int): Array<IncomeTaxModel?> {
            return arrayOfNulls(size)
        }
    }

    data class EmployerDetails(
        var nameOfEmployer: String? = null,
        var tan: String? = null,
        var quarterlyData: ArrayList<QuarterlyData> = ArrayList()
    ) : Parcelable {
        companion object  {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EmployerDetails> {
                override fun createFromParcel(parcel: Parcel): EmployerDetails {
                    // Fields come back in write order. The list is read as a count followed by
                    // that many QuarterlyData records, each reading its own fields from the same
                    // parcel.
                    return EmployerDetails(
                        parcel.readString(),
                        parcel.readString(),
                        ArrayList(ArrayList<QuarterlyData>().apply {
                            // For example, two quarters appear as the int 2 followed by two
                            // QuarterlyData records. A count of 0 gives an empty list.
                            val tempListCount = parcel.readInt()
                            for (i in 0 until tempListCount) {
                                add(QuarterlyData.CREATOR.createFromParcel(parcel))
                            }
                        })
                    )
                }

                override fun newArray(size: Int): Array<EmployerDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(nameOfEmployer)
            parcel.writeString(tan)
            // The list size precedes its items
            parcel.writeInt(quarterlyData.size)
            quarterlyData.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    data class QuarterlyData(
        var enabled: Boolean = false,
        var quarterName: String? = null,
        var month: String? = null,
        var employerBalance: Double? = null
    ) : Parcelable {
        companion object  {
            @JvmField
            val CREATOR = object : Parcelable.Creator<QuarterlyData> {
                override fun createFromParcel(parcel: Parcel): QuarterlyData {
                    // Reads must follow the order of writeToParcel: boolean, quarter name, month,
                    // balance. Reordering either side shifts every later field.
                    return QuarterlyData(
                        parcel.readBoolean(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readDouble()
                    )
                }

                override fun newArray(size: Int): Array<QuarterlyData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeBoolean(enabled)
            parcel.writeString(quarterName)
            parcel.writeString(month)
            // A null balance is written as 0.0, so after a round trip it reads back as 0.0 and not
            // null.
            parcel.writeDouble(employerBalance ?: 0.0)

        }
    }

    class DeductionComponents() : Parcelable {

        var totalDeductionsOldRegime = 0.0
        var totalDeductionsNewRegime = 0.0
        var oldRegimeBreakupData = ArrayList<ComponentsBreakup>()
        var newRegimeBreakupData = ArrayList<ComponentsBreakup>()

        /**
         * Same layout as DeductionComponents, with apsAdditionalContribution as an extra leading
         * double.
         */
        data class ApsSection80cDeductions(
            var apsAdditionalContribution: Double = 0.0,
            var totalDeductionsOldRegime: Double = 0.0,
            var totalDeductionsNewRegime: Double = 0.0,
            var oldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
            var newRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList()
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ApsSection80cDeductions> {
                    override fun createFromParcel(parcel: Parcel): ApsSection80cDeductions {
                        // Layout is three doubles, then the old-regime list, then the new-regime
                        // list. Each list is a count followed by its items.
                        return ApsSection80cDeductions(
                            parcel.readDouble(),
                            parcel.readDouble(),
                            parcel.readDouble(),
                            arrayListOf<ComponentsBreakup>().apply {
                                parcel.readInt().let {
                                    var position = 0
                                    // Reads exactly the stored count of items.
                                    while (position != it) {
                                        add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
                                        position++
                                    }
                                }
                            },
                            arrayListOf<ComponentsBreakup>().apply {
                                parcel.readInt().let {
                                    var position = 0
                                    while (position != it) {
                                        add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
                                        position++
                                    }
                                }
                            }
                        )
                    }

                    override fun newArray(size: Int): Array<ApsSection80cDeductions?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(apsAdditionalContribution)
                parcel.writeDouble(totalDeductionsOldRegime)
                parcel.writeDouble(totalDeductionsNewRegime)
                // Each list is written as its size followed by its items
                parcel.writeInt(oldRegimeBreakupData.size)
                oldRegimeBreakupData.forEach { it.writeToParcel(parcel, flags) }
                parcel.writeInt(newRegimeBreakupData.size)
                newRegimeBreakupData.forEach { it.writeToParcel(parcel, flags) }
            }

        }

        data class ComponentsBreakup(
            val components: String = "",
            val oldRegime: Double = 0.0,
            val newRegime: Double = 0.0
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ComponentsBreakup> {
                    override fun createFromParcel(parcel: Parcel): ComponentsBreakup {
                        return ComponentsBreakup(
                            parcel.readString()!!,
                            parcel.readDouble(),
                            parcel.readDouble()
                        )
                    }

                    override fun newArray(size: Int): Array<ComponentsBreakup?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(components)
                parcel.writeDouble(oldRegime)
                parcel.writeDouble(newRegime)
            }
        }

        /**
         * Layout is both totals, then the old-regime list, then the new-regime list, each list
         * being a count and then its items. createFromParcel reads in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(totalDeductionsOldRegime)
            parcel.writeDouble(totalDeductionsNewRegime)
            parcel.writeInt(oldRegimeBreakupData.size)
            oldRegimeBreakupData.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(newRegimeBreakupData.size)
            newRegimeBreakupData.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DeductionComponents> {
            override fun createFromParcel(parcel: Parcel): DeductionComponents {
                // Mirrors writeToParcel field for field. The old-regime list must be read before
                // the new-regime one.
                return DeductionComponents().apply {
                    totalDeductionsOldRegime = parcel.readDouble()
                    totalDeductionsNewRegime = parcel.readDouble()
                    oldRegimeBreakupData = ArrayList<ComponentsBreakup>().apply {
                        parcel.readInt().let {
                            var position = 0
                            while (position != it) {
                                add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
                                position++
                            }
                        }
                    }
                    newRegimeBreakupData = ArrayList<ComponentsBreakup>().apply {
                        parcel.readInt().let {
                            var position = 0
                            while (position != it) {
                                add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
                                position++
                            }
                        }
                    }
                }
            }

            override fun newArray(size: Int): Array<DeductionComponents?> {
                return arrayOfNulls(size)
            }
        }
    }
}
