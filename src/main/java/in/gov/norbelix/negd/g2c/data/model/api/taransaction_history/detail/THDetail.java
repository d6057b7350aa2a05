/*
 * One row of key, value and orderid, read from JSON by Gson and passed between Android components
 * as a Parcelable. The Parcel constructor must read the strings in the order writeToParcel writes
 * them: key, then value, then orderid. Reordering either side puts every string into the wrong
 * field.
 */
package in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class THDetail implements Parcelable {
    @Expose
    @SerializedName(value = "key")
    private String key;
    @Expose
    @SerializedName(value = "value")
    private String value;
    /**
     * When reading, Gson also accepts "order" as this field's key, but it always writes "orderid".
     */
    @Expose
    @SerializedName(value = "orderid", alternate = {"order"})
    private String orderid;

    public THDetail(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.orderid=in.readString();
    }

    public String getKey() {
        return key;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns zero because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(orderid);
    }

    public static final Creator<THDetail> CREATOR = new Creator<THDetail>() {
        @Override
        public THDetail createFromParcel(Parcel in) {
            return new THDetail(in);
        }

        @Override
        public THDetail[] newArray(int size) {
            return new THDetail[size];
        }
    };
}
