/*
 * Gson target for the detail reply: pd becomes a THDetailData with the transList rows, while rc,
 * rd and rs stay raw strings. Having no setters, it is filled by deserialization, and a missing pd
 * leaves getPd() null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class THDetailResponse {

    @Expose
    @SerializedName(value = "pd")
    private THDetailData pd;

    @Expose
    @SerializedName(value = "rc")
    private String rc;

    @Expose
    @SerializedName(value = "rd")
    private String rd;

    @Expose
    @SerializedName(value = "rs")
    private String rs;

    public THDetailData getPd() {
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
