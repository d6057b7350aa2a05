/*
 * Reads the two string keys "rc" and "rd" from an email verification reply. Either getter returns
 * null if its key was absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.verify_email;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyEmailResponse {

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
