/*
 * Pairs a question id with the user's answer text and implements Parcelable by hand, so the two
 * fields are written and read in a fixed order through the nested Creator.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.userratingresponse

import android.os.Parcel
import android.os.Parcelable

data class GovStoreQuestionIdAndUserResponse(val queId:Int, val userResponse:String): Parcelable{

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GovStoreQuestionIdAndUserResponse> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(queId)
        out.writeString(userResponse)
    }

     class Creator : Parcelable.Creator<GovStoreQuestionIdAndUserResponse> {
        override fun createFromParcel(parcel: Parcel): GovStoreQuestionIdAndUserResponse {
            // Reads the int first and then the string, in the order writeToParcel wrote them; the
            // !! throws if a null string was stored.
            return GovStoreQuestionIdAndUserResponse(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GovStoreQuestionIdAndUserResponse?> {
            return arrayOfNulls(size)
        }
    }

}
