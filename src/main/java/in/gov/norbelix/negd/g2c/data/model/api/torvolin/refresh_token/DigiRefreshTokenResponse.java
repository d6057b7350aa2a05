/*
 * Refresh reply: its pd object maps to DigiTokens, which holds the new access and refresh tokens,
 * next to the rc, rd and rs strings. Unlike the other replies, the tokens sit inside pd rather
 * than at top level under atkn and rtkn.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.refresh_token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DigiRefreshTokenResponse {

    @Expose
    @SerializedName("pd")
    private DigiTokens tokens;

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
     * Returns null when the reply has no pd key.
     */
    public DigiTokens getmPd() {
        return tokens;
    }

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
