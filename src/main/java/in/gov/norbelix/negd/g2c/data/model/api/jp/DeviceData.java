package in.gov.norbelix.negd.g2c.data.model.api.jp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A fingerprint scanner the life-certificate service supports: its name, picture and make. */
public class DeviceData {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("img")
    @Expose
    private String img;

    @SerializedName("make")
    @Expose
    private String make;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getMake() {
        return make;
    }
}
