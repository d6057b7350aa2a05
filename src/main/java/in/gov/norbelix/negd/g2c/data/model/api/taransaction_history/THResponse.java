/*
 * Gson target for the paged list reply: pd becomes a THData holding the page and item list, while
 * rc, rd and rs stay raw strings. There are getters only, so the values come from deserialization.
 */
package in.gov.norbelix.negd.g2c.data.model.api.taransaction_history;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class THResponse {

    @Expose
    @SerializedName(value = "pd")
    private THData pd;

    @Expose
    @SerializedName(value = "rc")
    private String rc;

    @Expose
    @SerializedName(value = "rd")
    private String rd;

    @Expose
    @SerializedName(value = "rs")
    private String rs;

    public THData getPd() {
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
