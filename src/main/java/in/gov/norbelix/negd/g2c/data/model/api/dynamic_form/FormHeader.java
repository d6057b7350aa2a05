/*
 * Holds one key/value pair from a form's submit_headers list. It is mapped from header_key and
 * header_value and parcelled as two strings, key first.
 */
package in.gov.norbelix.negd.g2c.data.model.api.dynamic_form;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FormHeader implements Parcelable {
    public static final Creator<FormHeader> CREATOR = new Creator<FormHeader>() {
        @Override
        public FormHeader createFromParcel(Parcel in) {
            return new FormHeader(in);
        }

        @Override
        public FormHeader[] newArray(int size) {
            return new FormHeader[size];
        }
    };

    @SerializedName("header_key")
    private String headerKey;

    @SerializedName("header_value")
    private String headerValue;


    /**
     * Reads the key and then the value, matching writeToParcel. Swapping the order on one side
     * swaps the two strings.
     */
    public FormHeader(Parcel in) {
        headerKey = in.readString();
        headerValue = in.readString();
    }

    public String getHeaderKey() {
        return headerKey;
    }

    public String getHeaderValue() {
        return headerValue;
    }

    /**
     * Returns 0 because no file descriptor is held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headerKey);
        dest.writeString(headerValue);
    }
}
