/*
 * Carries a Gson-mapped active flag and a list of DynamicFormInfo entries, and copies both across
 * Android Parcels. The parcel constructor must read exactly what writeToParcel writes, in the same
 * order: the flag as one byte, then the typed list.
 */
package in.gov.norbelix.negd.g2c.data.model.api.dynamic_form;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DynamicFormArrayModel implements Parcelable {
    public static final Creator<DynamicFormArrayModel> CREATOR = new Creator<DynamicFormArrayModel>() {
        @Override
        public DynamicFormArrayModel createFromParcel(Parcel in) {
            return new DynamicFormArrayModel(in);
        }

        @Override
        public DynamicFormArrayModel[] newArray(int size) {
            return new DynamicFormArrayModel[size];
        }
    };
    @SerializedName("is_active")
    private boolean isActive;

    @SerializedName("chip_data")
    private List<DynamicFormInfo> dynamicFormInfoList;


    public DynamicFormArrayModel(Parcel in) {
        // Booleans travel as a single byte, so any non-zero byte reads back as true.
        isActive = in.readByte() != 0;
        dynamicFormInfoList = in.createTypedArrayList(DynamicFormInfo.CREATOR);
    }

    public List<DynamicFormInfo> getDynamicFormInfoList() {
        return dynamicFormInfoList;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setDynamicFormInfoList(List<DynamicFormInfo> dynamicFormInfoList) {
        // When a different list replaces the old one, the old list is emptied in place, so anyone
        // else still holding it sees it become empty. Passing the same list keeps its contents.
        if (this.dynamicFormInfoList != null && this.dynamicFormInfoList != dynamicFormInfoList) {
            this.dynamicFormInfoList.clear();
        }
        this.dynamicFormInfoList = dynamicFormInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isActive ? 1 : 0));
        // writeTypedList records a null list in a form that createTypedArrayList reads back as
        // null, so a missing list stays null after a round trip.
        dest.writeTypedList(dynamicFormInfoList);
    }
}
