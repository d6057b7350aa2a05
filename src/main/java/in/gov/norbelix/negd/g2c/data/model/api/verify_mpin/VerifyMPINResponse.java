/*
 * Same shape as the email verification reply: Gson sets "rc" and "rd", which are exposed only
 * through getters and are null when absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.verify_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyMPINResponse {

    @Expose
    @SerializedName("rc")
    private String rc;

    @Expose
    @SerializedName("rd")
    private String rd;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
