/*
 * Receives the reply to an OTP login: Gson maps four top-level keys to strings and nests the "pd"
 * object into an OtpData, reached through getPd.
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpLoginResponse {

    @SerializedName("node")
    @Expose
    private String node;
    /**
     * Null when the reply has no "pd" object, so check it before reading any OtpData getter.
     */
    @SerializedName("pd")
    @Expose
    private OtpData pd;
    @SerializedName("rc")
    @Expose
    private String rc;
    @SerializedName("rd")
    @Expose
    private String rd;
    @SerializedName("rs")
    @Expose
    private String rs;

    public String getNode() {
        return node;
    }

    public OtpData getPd() {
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
