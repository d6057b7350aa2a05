/*
 * Receives the reply to an MPIN update. Gson fills the private fields by reflection, so there are
 * no setters, and "pd" is parsed as the OtpData type from the login_otp package.
 */
package in.gov.norbelix.negd.g2c.data.model.api.update_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpData;

public class UpdateMPINResponse {

    @Expose
    @SerializedName("pd")
    private OtpData pd;

    @Expose
    @SerializedName("rc")
    private String rc;

    @Expose
    @SerializedName("rd")
    private String rd;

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
