/*
 * Holds one response key, its label and a show flag, which Gson fills from response_key, key_label
 * and is_show or which are rebuilt from a Parcel. There are no setters, so the values never change
 * after creation.
 */
package in.gov.norbelix.negd.g2c.data.model.api.dynamic_form;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ResponseParam implements Parcelable {

    @SerializedName("response_key")
    private String responseKey;
    @SerializedName("key_label")
    private String responseKeyLabel;
    @SerializedName("is_show")
    private boolean isShow;

    /**
     * Reads the two strings and then the flag byte in the order writeToParcel writes them. A
     * nonzero byte becomes true, matching the 1 or 0 written below.
     */
    public ResponseParam(Parcel in) {
        responseKey = in.readString();
        responseKeyLabel = in.readString();
        isShow = in.readByte() != 0;
    }

    public static final Creator<ResponseParam> CREATOR = new Creator<ResponseParam>() {
        @Override
        public ResponseParam createFromParcel(Parcel in) {
            return new ResponseParam(in);
        }

        @Override
        public ResponseParam[] newArray(int size) {
            return new ResponseParam[size];
        }
    };

    public String getResponseKey() {
        return responseKey;
    }

    public String getResponseKeyLabel() {
        return responseKeyLabel;
    }

    public boolean isShow() {
        return isShow;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(responseKey);
        parcel.writeString(responseKeyLabel);
        parcel.writeByte((byte) (isShow ? 1 : 0));
    }
}
