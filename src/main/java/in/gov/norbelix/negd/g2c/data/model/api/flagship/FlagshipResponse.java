/*
 * Gson target for a reply with the strings rc, rd and rs and a nested pd object read into
 * FlagshipResponseList, whose elements are FlagshipData objects.
 */
package in.gov.norbelix.negd.g2c.data.model.api.flagship;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlagshipResponse {
    @Expose
    @SerializedName("rc")
    private String rc;

    @Expose
    @SerializedName("rd")
    private String rd;

    @Expose
    @SerializedName("rs")
    private String rs;

    @Expose
    @SerializedName("pd")
    private FlagshipResponseList pd;

    /**
     * Returns null when the reply has no pd key.
     */
    public FlagshipResponseList getPd() {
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
