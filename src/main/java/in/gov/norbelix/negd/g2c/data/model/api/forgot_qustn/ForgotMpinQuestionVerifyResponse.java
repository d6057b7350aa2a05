/*
 * Gson target for a reply with the strings rc and rd. Its fields are public, so callers do not
 * have to use the getters.
 */
package in.gov.norbelix.negd.g2c.data.model.api.forgot_qustn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotMpinQuestionVerifyResponse {
    @Expose
    @SerializedName("rc")
    public String rc;

    @Expose
    @SerializedName("rd")
    public String rd;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
