package in.gov.norbelix.negd.g2c.data.model.api.bbps_new;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A key and its value: a customer parameter and what the customer typed, a device tag, or a
 * region code and its name.
 */
public class BbpsTagModel implements Parcelable {

    public static final Creator<BbpsTagModel> CREATOR = new Creator<BbpsTagModel>() {
        @Override
        public BbpsTagModel createFromParcel(Parcel in) {
            return new BbpsTagModel(in);
        }

        @Override
        public BbpsTagModel[] newArray(int size) {
            return new BbpsTagModel[size];
        }
    };

    private String key;
    private String value;

    public BbpsTagModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    protected BbpsTagModel(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }
}
