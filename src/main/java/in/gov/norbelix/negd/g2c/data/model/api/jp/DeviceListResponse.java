/*
 * Response envelope whose pd object Gson parses into DeviceList, alongside the rc, rd and rs
 * strings. Reaching the devices takes getPd().getDeviceList(), and either step can return null
 * when its key is missing.
 */
package in.gov.norbelix.negd.g2c.data.model.api.jp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceListResponse {

    @Expose
    @SerializedName("pd")
    private DeviceList pd;

    @Expose
    @SerializedName("rc")
    private String rc;

    @Expose
    @SerializedName("rd")
    private String rd;

    @Expose
    @SerializedName("rs")
    private String rs;

    public DeviceList getPd() {
        return pd;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRs() {
        return rs;
    }
}
