/*
 * Envelope that Gson fills from the init reply: an access token under atkn, a refresh token under
 * rtkn, a pd object mapped to TorvoLinInitData, and the rc, rd and rs strings. Outside code can
 * only read the fields, through getters named after the JSON keys rather than after the fields.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.init;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TorvoLinInitResponse {


    @Expose
    @SerializedName("atkn")
    private String accessToken;

    @Expose
    @SerializedName("rtkn")
    private String refreshToken;

    @Expose
    @SerializedName("pd")
    private TorvoLinInitData personalData;

    @Expose
    @SerializedName("rc")
    private String responseCode;

    @Expose
    @SerializedName("rd")
    private String responseData;

    @Expose
    @SerializedName("rs")
    private String responseStatus;

    public String getAtkn() {
        return accessToken;
    }

    public String getRtkn() {
        return refreshToken;
    }

    /**
     * Returns null when the reply has no pd key, so check it before calling getUrl.
     */
    public TorvoLinInitData getmPd() {
        return personalData;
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
