/*
 * Reads a profile reply whose "pd" object is parsed into LoginData from the login_mpin package, so
 * the profile payload follows that class's field mapping; the other four keys are strings.
 */
package in.gov.norbelix.negd.g2c.data.model.api.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginData;

public class ProfileResponse {

    @SerializedName("node")
    @Expose
    private String node;

    @SerializedName("pd")
    @Expose
    private LoginData pd;

    public String getNode() {
        return node;
    }

    public LoginData getPd() {
        return pd;
    }

    /**
     * These fields come after the getters but Gson still maps them, since it reads fields by
     * reflection regardless of declaration order.
     */
    @SerializedName("rc")
    @Expose
    private String rc;
    @SerializedName("rd")
    @Expose
    private String rd;
    @SerializedName("rs")
    @Expose
    private String rs;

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
