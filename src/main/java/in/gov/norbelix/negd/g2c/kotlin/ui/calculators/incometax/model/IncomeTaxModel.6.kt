package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcel
import android.os.Parcelable

class IncomeTaxModel() : Parcelable {
    companion object CREATOR : Parcelable.Creator<IncomeTaxModel> {


        var calc_deductionsComponents = DeductionComponents()
        var oldRegimeComponentsBreakupData =  ArrayList<ComponentsBreakup>()
        var newRegimeComponentsBreakupData =  ArrayList<ComponentsBreakup>()

        override fun createFromParcel(parcel: Parcel): IncomeTaxModel {
            return IncomeTaxModel(parcel)
        }

        override fun newArray(size: Int): Array<IncomeTaxModel?> {
            return arrayOfNulls(size)
        }
    }

    class DeductionComponents() : Parcelable {
        var propertiesList = ArrayList<String>()
        var isHomeLoanOnAfterApril2019: String = ""
        var isHouseCostLess45Lacs: String = ""
        var isHomeLoanTakenBetween2016And2017: String = ""
        var isHouseCostLess50Lacs: String = ""
        var isHouseLoanTakenLessThan35Lacs: String = ""
        var oldRegimeBreakupData = ArrayList<ComponentsBreakup>()
        var newRegimeBreakupData = ArrayList<ComponentsBreakup>()

        constructor(parcel: Parcel) : this()

        companion object CREATOR : Parcelable.Creator<DeductionComponents> {
            override fun createFromParcel(parcel: Parcel): DeductionComponents {
                return DeductionComponents(parcel)
            }

            override fun newArray(size: Int): Array<DeductionComponents?> {
                return arrayOfNulls(size)
            }
        }


        data class HomeLoanRelatedDeductions(
            var selfOccupiedHomeLoanIntPaid: Double = 0.00,
            var firstHomeBoughtTime: String = "",
            var isHomeLoanOnAfter1April2019: String = "",
            var isCostHouseLessThan45: String = "",
            var isHomeLoanDuring20162017: String = "",
            var isCostHouseLessThan50: String = "",
            var isLoanHouseLessThan35: String = "",


            var oldRegimeBreakupData : ArrayList<ComponentsBreakup> = ArrayList<ComponentsBreakup>(),
            var newRegimeBreakupData : ArrayList<ComponentsBreakup> = ArrayList<ComponentsBreakup>()
        ) : Parcelable {
            /**
             * Fields are read in exactly the order writeToParcel writes them. Reordering one side
             * without the other shifts every later value into the wrong field.
             */
            constructor(parcel: Parcel) : this(
                selfOccupiedHomeLoanIntPaid = parcel.readDouble(),
                firstHomeBoughtTime = parcel.readString()!!,
                isHomeLoanOnAfter1April2019 = parcel.readString()!!,
                isCostHouseLessThan45 = parcel.readString()!!,
                isHomeLoanDuring20162017 = parcel.readString()!!,
                isCostHouseLessThan50 = parcel.readString()!!,
                isLoanHouseLessThan35 = parcel.readString()!!,


                // each list is stored as its size followed by its items
                oldRegimeBreakupData = parcel.readInt().let { size ->
                    ArrayList<ComponentsBreakup>(size).apply {
                        // Items are rebuilt through ComponentsBreakup's own constructor with no
                        // class name or null marker, matching the inline writes below. Every
                        // element must therefore be a non-null ComponentsBreakup. A size of 0
                        // yields an empty list.
                        repeat(size) { add(ComponentsBreakup.CREATOR.createFromParcel(parcel)) }
                    }
                },
                newRegimeBreakupData = parcel.readInt().let { size ->
                    ArrayList<ComponentsBreakup>(size).apply {
                        repeat(size) { add(ComponentsBreakup.CREATOR.createFromParcel(parcel)) }
                    }
                }

            )


            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(selfOccupiedHomeLoanIntPaid)
                parcel.writeString(firstHomeBoughtTime)
                parcel.writeString(isHomeLoanOnAfter1April2019)
                parcel.writeString(isCostHouseLessThan45)
                parcel.writeString(isHomeLoanDuring20162017)
                parcel.writeString(isCostHouseLessThan50)
                parcel.writeString(isLoanHouseLessThan35)
                // Size prefix is written before the items so the reader knows how many records
                // follow. Two items give an int 2 followed by two seven-field records.
                parcel.writeInt(oldRegimeBreakupData.size)
                oldRegimeBreakupData.forEach { it.writeToParcel(parcel, flags) }
                parcel.writeInt(newRegimeBreakupData.size)
                newRegimeBreakupData.forEach { it.writeToParcel(parcel, flags) }

            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<HomeLoanRelatedDeductions> {
                override fun createFromParcel(parcel: Parcel): HomeLoanRelatedDeductions {
                    return HomeLoanRelatedDeductions(parcel)
                }

                override fun newArray(size: Int): Array<HomeLoanRelatedDeductions?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel?, flags: Int) {

        }
    }

    /**
     * One named amount in a tax breakup. isVisible and rotateAngle hold on-screen state and are
     * carried through the parcel with the amount.
     */
    data class ComponentsBreakup (

            var componentNameApiKey : String = "",
            var componentAmount : Double = 0.00,
            var componentNameReadableMsg : String = "",
            // for visibility
            var isVisible : Boolean = false,
            // for animation
            var rotateAngle : Float = 0f,

            var hasMoreInfoId : Int = 0,
            var moreInfoMsgLines : Int = 0

    ):Parcelable{
        /**
         * Read order must mirror writeToParcel: string, double, string, int, float, int, int.
         */
        constructor(parcel: Parcel) : this(
            componentNameApiKey = parcel.readString()!!,
            componentAmount = parcel.readDouble(),
            componentNameReadableMsg = parcel.readString()!!,
                isVisible = parcel.readInt()==1,
            rotateAngle = parcel.readFloat(),
            hasMoreInfoId = parcel.readInt(),moreInfoMsgLines = parcel.readInt()
        ) {

        }



        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(componentNameApiKey)
            parcel.writeDouble(componentAmount)
            parcel.writeString(componentNameReadableMsg)
            // Written as 1 or 0 because the fields go through writeInt, which the constructor
            // reads back and compares against 1.
            parcel.writeInt(if(isVisible) 1 else 0)
            parcel.writeFloat(rotateAngle)
            parcel.writeInt(hasMoreInfoId)
            parcel.writeInt(moreInfoMsgLines)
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

    constructor(parcel: Parcel) : this() {


        // Pairs with writeParcelable below. The class loader lets the nested DeductionComponents
        // type be resolved on read.
        calc_deductionsComponents = parcel.readParcelable<DeductionComponents>(DeductionComponents::class.java.classLoader)!!
        // Pairs with writeList. Each element is stored with its type, so the loader is needed to
        // rebuild ComponentsBreakup items before the unchecked cast.
        oldRegimeComponentsBreakupData = parcel.readArrayList(ComponentsBreakup::class.java.classLoader) as ArrayList<ComponentsBreakup>
        newRegimeComponentsBreakupData = parcel.readArrayList(ComponentsBreakup::class.java.classLoader) as ArrayList<ComponentsBreakup>

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(calc_deductionsComponents, flags)
        parcel.writeList(oldRegimeComponentsBreakupData)
        parcel.writeList(newRegimeComponentsBreakupData)
    }

    override fun describeContents(): Int {
        return 0
    }
}
