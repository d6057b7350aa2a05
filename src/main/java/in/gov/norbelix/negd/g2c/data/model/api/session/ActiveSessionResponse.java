/*
 * Gson fills the fields from the keys "pd", "rc", "rd" and "rs", and parses "pd" as
 * ActiveSessionData, which holds the session list.
 */
package in.gov.norbelix.negd.g2c.data.model.api.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// Model for Active Session response
public class ActiveSessionResponse {

    /**
     * Unlike the fields of the other models, these fields are package-private, so other classes in
     * this package can read or assign them without going through the getters.
     */
    @SerializedName("pd")
    @Expose
    ActiveSessionData pd;

    @SerializedName("rc")
    @Expose
    String rc;

    @SerializedName("rd")
    @Expose
    String rd;

    @SerializedName("rs")
    @Expose
    String rs;

    public ActiveSessionData getPd() {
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
