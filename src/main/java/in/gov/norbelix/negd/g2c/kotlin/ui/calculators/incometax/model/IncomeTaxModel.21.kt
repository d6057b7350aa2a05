package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcel
import android.os.Parcelable

data class IncomeTaxModel(
) : Parcelable {


    data class IncomeTaxRebate(
        var totalTaxRebateOldRegime: Double = 0.0,
        var totalTaxRebateNewRegime: Double = 0.0,
        var totalTaxMarginalReliefNewRegime: Double = 0.0,
        var taxRebateComponentBreakupTableOldRegime: java.util.ArrayList<ComponentsBreakup> = arrayListOf(),
        var taxRebateComponentBreakupTableNewRegime: java.util.ArrayList<ComponentsBreakup> = arrayListOf(),
    ) : Parcelable {

        // Each list is written as its size followed by its items, without null markers.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(totalTaxRebateOldRegime)
            parcel.writeDouble(totalTaxRebateNewRegime)
            parcel.writeDouble(totalTaxMarginalReliefNewRegime)
            parcel.writeInt(taxRebateComponentBreakupTableOldRegime.size)
            for (breakup in taxRebateComponentBreakupTableOldRegime) {
                breakup.writeToParcel(parcel, flags)
            }
            parcel.writeInt(taxRebateComponentBreakupTableNewRegime.size)
            for (breakup in taxRebateComponentBreakupTableNewRegime) {
                breakup.writeToParcel(parcel, flags)
            }
        }

        /**
         * 0 means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<IncomeTaxRebate> {
            /**
             * Fields must be read in exactly the order writeToParcel wrote them: three doubles,
             * then the old-regime list, then the new-regime list. Reordering either side shifts
             * every later read.
             */
            override fun createFromParcel(parcel: Parcel): IncomeTaxRebate {
                val totalTaxRebateOldRegime = parcel.readDouble()
                val totalTaxRebateNewRegime = parcel.readDouble()
                val totalTaxMarginalReliefNewRegime = parcel.readDouble()
                val oldRegimeCount = parcel.readInt()
                // The count only presizes the list. A negative count from a corrupt parcel makes
                // the ArrayList constructor throw IllegalArgumentException.
                val oldRegimeBreakup = java.util.ArrayList<ComponentsBreakup>(oldRegimeCount)
                for (index in 0 until oldRegimeCount) {
                    // Each item is read with ComponentsBreakup.CREATOR, so it must match how
                    // ComponentsBreakup.writeToParcel wrote it.
                    oldRegimeBreakup.add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
                }
                val newRegimeCount = parcel.readInt()
                val newRegimeBreakup = java.util.ArrayList<ComponentsBreakup>(newRegimeCount)
                for (index in 0 until newRegimeCount) {
                    newRegimeBreakup.add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
                }
                return IncomeTaxRebate(
                    totalTaxRebateOldRegime,
                    totalTaxRebateNewRegime,
                    totalTaxMarginalReliefNewRegime,
                    oldRegimeBreakup,
                    newRegimeBreakup
                )
            }

            override fun newArray(size: Int): Array<IncomeTaxRebate?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IncomeTaxRebate> = Creator()
        }
    }

    data class IncomeTaxPersonalDetails(
        var ageGroup: String = "Less than 60 years",
        var placeOfResidence: String = "Other Place (Non Metro)",
        var numberOfChildren: String = "0",
        var personalDetailsBreakupDataNewRegime: java.util.ArrayList<ComponentsBreakup> = arrayListOf(),
        var personalDetailsBreakupDataOldRegime: java.util.ArrayList<ComponentsBreakup> = arrayListOf(),
    ) : Parcelable {

        // Each list is written as its size followed by its items, without null markers.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ageGroup)
            parcel.writeString(placeOfResidence)
            parcel.writeString(numberOfChildren)
            // This class writes the new-regime list before the old one, the reverse of
            // IncomeTaxRebate. createFromParcel below relies on this order.
            parcel.writeInt(personalDetailsBreakupDataNewRegime.size)
            for (breakup in personalDetailsBreakupDataNewRegime) {
                breakup.writeToParcel(parcel, flags)
            }
            parcel.writeInt(personalDetailsBreakupDataOldRegime.size)
            for (breakup in personalDetailsBreakupDataOldRegime) {
                breakup.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<IncomeTaxPersonalDetails> {
            /**
             * Reads mirror writeToParcel: three strings, then the new-regime list, then the
             * old-regime list.
             */
            override fun createFromParcel(parcel: Parcel): IncomeTaxPersonalDetails {
                // The properties are non-null, so writeString never writes null here. The !! only
                // fails if the parcel was written by something else.
                val ageGroup = parcel.readString()!!
                val placeOfResidence = parcel.readString()!!
                val numberOfChildren = parcel.readString()!!
                val newRegimeCount = parcel.readInt()
                val newRegimeBreakup = java.util.ArrayList<ComponentsBreakup>(newRegimeCount)
                for (index in 0 until newRegimeCount) {
                    newRegimeBreakup.add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
                }
                val oldRegimeCount = parcel.readInt()
                val oldRegimeBreakup = java.util.ArrayList<ComponentsBreakup>(oldRegimeCount)
                for (index in 0 until oldRegimeCount) {
                    oldRegimeBreakup.add(ComponentsBreakup.CREATOR.createFromParcel(parcel))
                }
                return IncomeTaxPersonalDetails(
                    ageGroup,
                    placeOfResidence,
                    numberOfChildren,
                    newRegimeBreakup,
                    oldRegimeBreakup
                )
            }

            override fun newArray(size: Int): Array<IncomeTaxPersonalDetails?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IncomeTaxPersonalDetails> = Creator()
        }
    }

}
