/*
 * Envelope for the issued-documents reply, shaped like the other replies here: atkn and rtkn
 * tokens, the rc, rd and rs strings, and a pd object that holds IssuedDocData. Each key maps one
 * to one onto a private field, and outside code reads the fields only through getters.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IssuedDocResponse {


    @Expose
    @SerializedName("atkn")
    private String accessToken;

    @Expose
    @SerializedName("rtkn")
    private String refreshToken;

    @Expose
    @SerializedName("pd")
    private IssuedDocData personalData;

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
     * Returns null when pd is missing; the directory, resource and item list are read through the
     * IssuedDocData it returns.
     */
    public IssuedDocData getmPd() {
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
