/*
 * Reply to the form-definition request, made up of the rc, rd and rs status strings, the atkn and
 * rtkn token strings, and pd as a list of FormData field descriptions.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.digi_issuer_form;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DigiIssuerFormResponse {
    @SerializedName("rc")
    @Expose
    private String mRc;

    @SerializedName("rd")
    @Expose
    private String mRd;

    @SerializedName("rs")
    @Expose
    private String mRs;

    @SerializedName("pd")
    @Expose
    private List<FormData> mPd;

    @SerializedName("atkn")
    @Expose
    private String atkn;

    @SerializedName("rtkn")
    @Expose
    private String rtkn;

    public String getAtkn() {
        return atkn;
    }

    public String getRtkn() {
        return rtkn;
    }

    /**
     * These getters carry the m prefix from the field names, unlike getAtkn and getRtkn; the list
     * is returned as decoded, and it is null when pd is absent.
     */
    public List<FormData> getmPd() {
        return mPd;
    }

    public String getmRc() {
        return mRc;
    }

    public String getmRd() {
        return mRd;
    }

    public String getmRs() {
        return mRs;
    }
}
