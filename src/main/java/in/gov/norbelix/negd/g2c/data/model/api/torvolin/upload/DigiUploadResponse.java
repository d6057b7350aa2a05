/*
 * Gson target with five strings (rc, rs, rd, atkn and rtkn) and a nested pd object read into
 * UploadData. The getters for the m-prefixed fields keep that prefix, as in getmRc.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DigiUploadResponse {
    @Expose
    @SerializedName("rc")
    private String mRc;

    @Expose
    @SerializedName("rs")
    private String mRs;

    @Expose
    @SerializedName("rtkn")
    private String rtkn;

    @Expose
    @SerializedName("atkn")
    private String atkn;

    @Expose
    @SerializedName("rd")
    private String mRd;

    @Expose
    @SerializedName("pd")
    private UploadData mPd;

    public String getmRc() {
        return mRc;
    }

    public String getmRs() {
        return mRs;
    }

    public String getAtkn() {
        return atkn;
    }

    public String getmRd() {
        return mRd;
    }

    public String getRtkn() {
        return rtkn;
    }

    /**
     * Returns null when the reply has no pd key, so check it before reading the file details.
     */
    public UploadData getmPd() {
        return mPd;
    }
}
