/*
 * Envelope for the issuer-documents reply, with top-level atkn and rtkn tokens, the rc, rd and rs
 * strings, and a pd object that Gson maps to IssuerDocsData. The fields are private and read-only,
 * and each getter returns the raw value. A key missing from the JSON leaves its field null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IssuerDocsResponse {

    @Expose
    @SerializedName("atkn")
    private String accessToken;

    @Expose
    @SerializedName("rtkn")
    private String refreshToken;

    @Expose
    @SerializedName("pd")
    private IssuerDocsData personalData;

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
     * Returns null when pd is absent; the document list comes through getDocuments on the returned
     * IssuerDocsData.
     */
    public IssuerDocsData getmPd() {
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
