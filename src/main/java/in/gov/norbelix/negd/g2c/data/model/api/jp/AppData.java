/*
 * Holds an app name and a package string read from JSON by Gson. As a Parcelable, it can also
 * travel between Android components.
 */
package in.gov.norbelix.negd.g2c.data.model.api.jp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppData implements Parcelable {

    @Expose
    @SerializedName("name")
    private String appName;

    @Expose
    @SerializedName("pkgName")
    private String pkgName;

    /**
     * Reads the fields in the same order writeToParcel writes them, appName then pkgName. Swapping
     * the order on either side would put each value in the other field.
     */
    public AppData(Parcel in) {
        appName = in.readString();
        pkgName = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written to the parcel.
        return 0;
    }

    public String getAppName() {
        return appName;
    }

    public String getPkgName() {
        return pkgName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appName);
        dest.writeString(pkgName);
    }

    public static final Creator<AppData> CREATOR = new Creator<AppData>() {
        @Override
        public AppData createFromParcel(Parcel in) {
            return new AppData(in);
        }

        @Override
        public AppData[] newArray(int size) {
            return new AppData[size];
        }
    };
}
