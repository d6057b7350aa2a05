/*
 * Gson target for a reply with the rc and rd strings, a node string, and an OtpData object under
 * pd.
 */
package in.gov.norbelix.negd.g2c.data.model.api.register;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpData;

public class RegisterResponse {
    @Expose
    @SerializedName("rc")
    private String rc;

    @Expose
    @SerializedName("rd")
    private String rd;

    @Expose
    @SerializedName("node")
    private String node;

    /**
     * pd reuses OtpData from the login_otp package; getPd returns null when the reply has no pd
     * key.
     */
    @Expose
    @SerializedName("pd")
    private OtpData pd;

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
}
