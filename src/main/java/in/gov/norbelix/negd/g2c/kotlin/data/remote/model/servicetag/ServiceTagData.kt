/*
 * Carries a service tag record with its category details and two lists of ServiceTagMappingData,
 * and lets Android pass it between components as a Parcelable. writeToParcel flattens every field
 * in a fixed sequence, and the Parcel constructor, reached through CREATOR.createFromParcel, reads
 * them back in that same sequence. Both list fields use a flag-and-size scheme shared by
 * writeToParcel and readMappingList, so the two sides must change together whenever a field is
 * added or moved.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag

import android.os.Parcel
import android.os.Parcelable

data class ServiceTagData(
    val id: Int,
    val group_type: String? = null,
    val logo: String? = null,
    val name: String? = null,
    val service_tag_category_id: Int,
    val service_tag_category_name: String? = null,
    val service_tag_category_display_name: String? = null,
    val status: String? = null,
    val tag_slug: String? = null,
    var certificate: Boolean = false,
    var tag_name: String? = null,
    var service_tag_category_weight: Int = 0,
    var services: List<ServiceTagMappingData>?= emptyList(),
    val not_available_states: List<ServiceTagMappingData>? = emptyList()
) : Parcelable {
    /**
     * Reads must match writeToParcel position for position; a swapped pair would shift every later
     * value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        readMappingList(parcel),
        readMappingList(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(group_type)
            writeString(logo)
            writeString(name)
            writeInt(service_tag_category_id)
            writeString(service_tag_category_name)
            writeString(service_tag_category_display_name)
            writeString(status)
            writeString(tag_slug)
            // The flag is written as an int, and the constructor treats any nonzero value as true.
            writeInt(if (certificate) 1 else 0)
            writeString(tag_name)
            writeInt(service_tag_category_weight)
            // Each list: presence flag, then size and the items themselves
            val serviceList = services
            // A null list writes only the 0 flag and comes back null, while an empty list writes 1
            // then size 0 and comes back empty.
            if (serviceList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(serviceList.size)
                for (data in serviceList) {
                    // Items are written inline with no type marker, so the reader builds each one
                    // with ServiceTagMappingData.CREATOR.
                    data.writeToParcel(this, flags)
                }
            }
            val notAvailableList = not_available_states
            if (notAvailableList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(notAvailableList.size)
                for (data in notAvailableList) {
                    data.writeToParcel(this, flags)
                }
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceTagData> {
        override fun createFromParcel(parcel: Parcel): ServiceTagData {
            return ServiceTagData(parcel)
        }

        override fun newArray(size: Int): Array<ServiceTagData?> {
            return arrayOfNulls(size)
        }

        /**
         * With flag 1 and size 2, this reads two items and leaves the parcel positioned at the
         * next list.
         */
        private fun readMappingList(parcel: Parcel): ArrayList<ServiceTagMappingData>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<ServiceTagMappingData>(size)
            var i = 0
            while (i != size) {
                list.add(ServiceTagMappingData.CREATOR.createFromParcel(parcel))
                i++
            }
            return list
        }
    }
}
