/*
 * Holds one selectable option for a form field: a key and its value, mapped from the JSON keys key
 * and value and parcelled as two strings. Besides the parcel constructor, it has a plain
 * two-argument constructor so options can be built in code.
 */
package in.gov.norbelix.negd.g2c.data.model.api.dynamic_form;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FormSelectValues implements Parcelable {
    public static final Creator<FormSelectValues> CREATOR = new Creator<FormSelectValues>() {
        @Override
        public FormSelectValues createFromParcel(Parcel in) {
            return new FormSelectValues(in);
        }

        @Override
        public FormSelectValues[] newArray(int size) {
            return new FormSelectValues[size];
        }
    };

    @SerializedName("key")
    private String selectKey;

    @SerializedName("value")
    private String selectValue;

    public FormSelectValues(Parcel in) {
        selectKey = in.readString();
        selectValue = in.readString();
    }

    /**
     * Takes the key and then the value and stores them as given. Nulls are kept and later written
     * to the parcel as null strings.
     */
    public FormSelectValues(String selectKey, String selectValue) {
        this.selectKey = selectKey;
        this.selectValue = selectValue;
    }

    public String getSelectKey() {
        return selectKey;
    }

    public String getSelectValue() {
        return selectValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the key before the value, the order the parcel constructor reads them back.
        dest.writeString(selectKey);
        dest.writeString(selectValue);
    }
}
