package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcel
import android.os.Parcelable

class IncomeTaxModel() : Parcelable {
    data class IncomeTaxDropdownWithInput(var key: String? = null,
            var inputList: List<IncomeTaxInput> = listOf()) : Parcelable {
        /**
         * A null key yields an empty string rather than "null".
         */
        override fun toString(): String {
            return key ?: ""
        }

        companion object CREATOR : Parcelable.Creator<IncomeTaxDropdownWithInput> {
            /**
             * Reads must follow writeToParcel's order exactly: the key first, then the element
             * count, then the elements.
             */
            override fun createFromParcel(parcel: Parcel): IncomeTaxDropdownWithInput {
                val key = parcel.readString()
                // The input list is written as its size followed by each element
                val size = parcel.readInt()
                // A negative count from a misaligned parcel makes this constructor throw
                // IllegalArgumentException.
                val inputList = ArrayList<IncomeTaxInput>(size)
                for (i in 0 until size) {
                    // Each element reads its fields straight from the shared parcel with no length
                    // prefix, so any drift in field order corrupts every later read.
                    inputList.add(IncomeTaxInput.CREATOR.createFromParcel(parcel))
                }
                return IncomeTaxDropdownWithInput(key, inputList)
            }

            override fun newArray(size: Int): Array<IncomeTaxDropdownWithInput?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Mirrors createFromParcel, so a change to the order or a new field here needs the same
         * change there.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeInt(inputList.size)
            for (input in inputList) {
                input.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class IncomeTaxInput(var name: String? = "0",
            var type: String? = "0",
            var value: String? = "0",
            var inputType: String? = "0",
            var dataType: String? = "amount",
            var currentPurchaseValue: String? = "",
            var minPurchaseValue: String? = "",
            var dropdownList: List<String> = listOf(),
            var dropdownwithinputList: List<IncomeTaxDropdownWithInput> = listOf()) : Parcelable {
        companion object CREATOR : Parcelable.Creator<IncomeTaxInput> {
            /**
             * The order is seven strings, then the string list, then the count and nested entries.
             * A null written here reads back as null, not as the constructor default.
             */
            override fun createFromParcel(parcel: Parcel): IncomeTaxInput {
                val name = parcel.readString()
                val type = parcel.readString()
                val value = parcel.readString()
                val inputType = parcel.readString()
                val dataType = parcel.readString()
                val currentPurchaseValue = parcel.readString()
                val minPurchaseValue = parcel.readString()
                val dropdownList = parcel.createStringArrayList()
                // The nested list is written as its size followed by each element
                val size = parcel.readInt()
                val dropdownwithinputList = ArrayList<IncomeTaxDropdownWithInput>(size)
                for (i in 0 until size) {
                    // Nested entries carry their own IncomeTaxInput lists, so reading recurses as
                    // deep as the data goes.
                    dropdownwithinputList.add(IncomeTaxDropdownWithInput.CREATOR.createFromParcel(parcel))
                }
                return IncomeTaxInput(name, type, value, inputType, dataType, currentPurchaseValue,
                        minPurchaseValue, dropdownList, dropdownwithinputList)
            }

            override fun newArray(size: Int): Array<IncomeTaxInput?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(type)
            parcel.writeString(value)
            parcel.writeString(inputType)
            parcel.writeString(dataType)
            parcel.writeString(currentPurchaseValue)
            parcel.writeString(minPurchaseValue)
            parcel.writeStringList(dropdownList)
            parcel.writeInt(dropdownwithinputList.size)
            for (input in dropdownwithinputList) {
                input.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
