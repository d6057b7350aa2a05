/*
 * Wraps a single department id string from the dept_id JSON key and carries it through a Parcel as
 * one string, so it can travel inside a NestedFormAction.
 */
package in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.nested_form;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NestedFormActionData implements Parcelable {

    @SerializedName("dept_id")
    private String deptId;

    /**
     * Reads the single string that writeToParcel wrote; a null id written there reads back as
     * null.
     */
    public NestedFormActionData(Parcel in) {
        deptId = in.readString();
    }

    public static final Creator<NestedFormActionData> CREATOR = new Creator<NestedFormActionData>() {
        @Override
        public NestedFormActionData createFromParcel(Parcel in) {
            return new NestedFormActionData(in);
        }

        @Override
        public NestedFormActionData[] newArray(int size) {
            return new NestedFormActionData[size];
        }
    };

    public String getDeptId() {
        return deptId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deptId);
    }
}
