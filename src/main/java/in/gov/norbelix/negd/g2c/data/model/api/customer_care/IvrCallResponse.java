/*
 * Decoded reply of the IVR call: rc and rd status strings, a node string, and a pd payload that
 * reuses the login OTP model OtpData.
 */
package in.gov.norbelix.negd.g2c.data.model.api.customer_care;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpData;

public class IvrCallResponse {

    /**
     * The fields have getters only; Gson sets them by reflection and leaves any missing key null.
     */
    @Expose
    @SerializedName("rc")
    private String rc;

    @Expose
    @SerializedName("rd")
    private String rd;

    @Expose
    @SerializedName("pd")
    private OtpData pd;

    @Expose
    @SerializedName("node")
    private String node;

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
