/*
 * Carries one tag record linking a service to its department and state, and copies it through an
 * Android Parcel so it can travel between components. writeToParcel emits the fields in one fixed
 * sequence, and the nested Creator reads them back in that same sequence as positional constructor
 * arguments. Adding, removing or reordering a field must therefore change both methods together.
 * Only isSelected is mutable, and its current value is kept across the round trip.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag

import android.os.Parcel
import android.os.Parcelable

data class ServiceTagMappingData(
        val department_id: Int? = null,
        val department_name: String? = null,
        val department_type: String? = null,
        val department_url: String? = null,
        val display_name: String? = null,
        val group_type: String? = null,
        val service_id: Int? = null,
        val service_name: String? = null,
        val service_type: String? = null,
        val state_id: Int? = null,
        val state_name: String? = null,
        val tag_name: String? = null,
        val url: String? = null,
        var isSelected: Boolean = false,
        val service_tag_mapping_id: String? = null,
        val logo: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        if (department_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(department_id)
        }
        parcel.writeString(department_name)
        parcel.writeString(department_type)
        parcel.writeString(department_url)
        parcel.writeString(display_name)
        parcel.writeString(group_type)
        if (service_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(service_id)
        }
        parcel.writeString(service_name)
        parcel.writeString(service_type)
        if (state_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(state_id)
        }
        parcel.writeString(state_name)
        parcel.writeString(tag_name)
        parcel.writeString(url)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(service_tag_mapping_id)
        parcel.writeString(logo)
    }

    /**
     * Zero flags no special objects, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ServiceTagMappingData> {
        override fun createFromParcel(parcel: Parcel): ServiceTagMappingData {
            // Each nullable int takes one int when absent and two when present: a department_id of
            // 5 was written as 1 then 5, while null was written as a lone 0.
            return ServiceTagMappingData(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ServiceTagMappingData?> {
            // Parcelable arrays start with every slot null.
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android looks for it by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceTagMappingData> = Creator()
    }
}
