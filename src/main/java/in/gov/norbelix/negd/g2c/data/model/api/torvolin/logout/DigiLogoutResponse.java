/*
 * Logout reply holding only the rc, rd and rs strings; unlike the other replies here, it has no
 * tokens and no pd payload.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.logout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DigiLogoutResponse {

    @Expose
    @SerializedName("rc")
    private String responseCode;

    @Expose
    @SerializedName("rd")
    private String responseData;

    @Expose
    @SerializedName("rs")
    private String responseStatus;

    /**
     * Returns null when the reply has no rc key.
     */
    public String getmRc() {
        return responseCode;
    }

    public String getmRd() {
        return responseData;
    }

    public String getmRs() {
        return responseStatus;
    }
}
