/*
 * Read-only model that Gson fills from a JSON object with the string keys "rc", "rd" and "rs"; any
 * key missing from the reply leaves its getter returning null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.security_qusn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// Model For Security Question Response
public class SecurityQuestionResponse {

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
