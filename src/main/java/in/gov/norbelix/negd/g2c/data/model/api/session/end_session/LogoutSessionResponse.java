/*
 * Read-only model for a reply that carries only the strings "rc", "rd" and "rs" and no "pd"
 * payload; each getter returns null when its key is missing.
 */
package in.gov.norbelix.negd.g2c.data.model.api.session.end_session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogoutSessionResponse {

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
