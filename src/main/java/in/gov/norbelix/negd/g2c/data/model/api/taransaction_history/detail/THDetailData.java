/*
 * Wraps the "transList" array of THDetail rows so the whole list can travel as one Parcelable.
 * writeTypedList and createTypedArrayList work as a pair through THDetail.CREATOR, and each row
 * goes through its own writeToParcel. A null list is written as a marker and read back as null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.util.List;

public class THDetailData implements Parcelable{

    @Expose
    @SerializedName(value = "transList")
    private List<THDetail> transList;

    public THDetailData(Parcel in) {
        this.transList = in.createTypedArrayList(THDetail.CREATOR);
    }

    public List<THDetail> getTransList() {
        return transList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(transList);
    }

    public static final Creator<THDetailData> CREATOR = new Creator<THDetailData>() {
        @Override
        public THDetailData createFromParcel(Parcel in) {
            return new THDetailData(in);
        }

        @Override
        public THDetailData[] newArray(int size) {
            return new THDetailData[size];
        }
    };
}
