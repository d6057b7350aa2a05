/*
 * Envelope for the search reply: atkn and rtkn tokens at top level, the rc, rd and rs strings, and
 * a pd object mapped to SearchData, which holds the issuer list. All six fields are private, read
 * through getters, and left null by Gson when their keys are absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DigiSearchResponse {

    @Expose
    @SerializedName("atkn")
    private String accessToken;

    @Expose
    @SerializedName("rtkn")
    private String refreshToken;

    @Expose
    @SerializedName("pd")
    private SearchData personalData;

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
     * Returns null when pd is missing; the issuers come through getIssuers on the returned
     * SearchData.
     */
    public SearchData getmPd() {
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
