package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcel
import android.os.Parcelable

data class IncomeTaxModel(
    var preTaxationIncomeData: ArrayList<PreTaxationIncome> = ArrayList(),
    var deductionComponentsData: ArrayList<DeductionComponents> = ArrayList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeTaxModel> = object : Parcelable.Creator<IncomeTaxModel> {
            override fun createFromParcel(parcel: Parcel): IncomeTaxModel {
                return IncomeTaxModel(parcel)
            }

            override fun newArray(size: Int): Array<IncomeTaxModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Field order matches writeToParcel. A null list read back becomes an empty list, so both
     * properties are never null after unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(PreTaxationIncome.CREATOR)?: ArrayList(),
        parcel.createTypedArrayList(DeductionComponents.CREATOR)?: ArrayList()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeTypedList adds a count and per-element null markers, matching createTypedArrayList on
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeTypedList(preTaxationIncomeData)
        writeTypedList(deductionComponentsData)
    }

    data class DeductionComponents(
        var oldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
        var newRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList()
    ) : Parcelable {
        /**
         * Reads must mirror writeToParcel exactly: a count, then that many breakups, once for the
         * old list and once for the new. Any change to either side shifts every later value in the
         * parcel.
         */
        constructor(parcel: Parcel) : this() {
            repeat(parcel.readInt()) {
                oldRegimeBreakupData.add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
            }

            repeat(parcel.readInt()) {
                newRegimeBreakupData.add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Each breakup is two doubles, so a list of 3 writes a 4-byte count plus 48 bytes. No
            // per-element null marker is written, so elements must be non-null.
            dest.writeInt(oldRegimeBreakupData.size)
            for (breakup in oldRegimeBreakupData) {
                breakup.writeToParcel(dest, flags)
            }

            dest.writeInt(newRegimeBreakupData.size)
            for (breakup in newRegimeBreakupData) {
                breakup.writeToParcel(dest, flags)
            }
        }

        /**
         * Naming the companion CREATOR exposes a static field with that name, which is what the
         * Parcelable framework looks up.
         */
        companion object CREATOR : Parcelable.Creator<DeductionComponents> {
            override fun createFromParcel(parcel: Parcel): DeductionComponents {
                return DeductionComponents(parcel)
            }

            override fun newArray(size: Int): Array<DeductionComponents?> {
                return arrayOfNulls(size)
            }
        }

        data class ComponentsBreakup(
            var oldRegimeIncomeTaxAmount: Double = 0.0,
            var newRegimeIncomeTaxAmount: Double = 0.0
        ) : Parcelable {
            /**
             * Old amount is read first, then new, matching writeToParcel.
             */
            constructor(parcel: Parcel) : this(
                parcel.readDouble(),
                parcel.readDouble()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(oldRegimeIncomeTaxAmount)
                parcel.writeDouble(newRegimeIncomeTaxAmount)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ComponentsBreakup> {
                override fun createFromParcel(parcel: Parcel): ComponentsBreakup {
                    return ComponentsBreakup(parcel)
                }

                override fun newArray(size: Int): Array<ComponentsBreakup?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class MedicalRelatedDeductions(
            var medicalInsurancePremiumPaidForFamily: Double = 0.0,
            var medicalInsurancePremiumPaidForParents: Double = 0.0,
            var amountSpentPreventiveHealthCheckupFamily: Double = 0.0,
            var permanentPhysicalDisability: String = "No",
            var severePhysicalDisability: String = "No",
            var dependentsPhysicalDisability: String = "No",
            var severeDependentsPhysicalDisability: String = "No",
            var treatmentAmountForCriticalDiseases: Double = 0.0,
            var oldRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList(),
            var newRegimeBreakupData: ArrayList<ComponentsBreakup> = ArrayList()
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MedicalRelatedDeductions> = object : Parcelable.Creator<MedicalRelatedDeductions> {
                    override fun createFromParcel(parcel: Parcel): MedicalRelatedDeductions {
                        return MedicalRelatedDeductions(parcel)
                    }

                    override fun newArray(size: Int): Array<MedicalRelatedDeductions?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * The constructor arguments follow the write order: three doubles, four strings, then
             * the critical-disease double. The lists come after these.
             */
            constructor(parcel: Parcel) : this(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble()
            ) {
                // Lists are stored as a size followed by the elements, without per-element null markers
                repeat(parcel.readInt()) {
                    oldRegimeBreakupData.add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
                }

                repeat(parcel.readInt()) {
                    newRegimeBreakupData.add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
                }
            }

            /**
             * Scalars go first and lists last, in the same order the parcel constructor reads
             * them.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(medicalInsurancePremiumPaidForFamily)
                parcel.writeDouble(medicalInsurancePremiumPaidForParents)
                parcel.writeDouble(amountSpentPreventiveHealthCheckupFamily)
                parcel.writeString(permanentPhysicalDisability)
                parcel.writeString(severePhysicalDisability)
                parcel.writeString(dependentsPhysicalDisability)
                parcel.writeString(severeDependentsPhysicalDisability)
                parcel.writeDouble(treatmentAmountForCriticalDiseases)

                parcel.writeInt(oldRegimeBreakupData.size)
                for (breakup in oldRegimeBreakupData) {
                    breakup.writeToParcel(parcel, flags)
                }
                parcel.writeInt(newRegimeBreakupData.size)
                for (breakup in newRegimeBreakupData) {
                    breakup.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }
        }
    }
}
