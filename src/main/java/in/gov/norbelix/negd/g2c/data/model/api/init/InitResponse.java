/*
 * Top-level init response envelope built by Gson. The pd object is parsed into InitData, while rc,
 * rd and rs stay raw strings for the caller to inspect, and any absent key makes its getter return
 * null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.init;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitResponse {

    @Expose
    @SerializedName("pd")
    private InitData mPd;

    @Expose
    @SerializedName("rc")
    private String mRc;

    @Expose
    @SerializedName("rd")
    private String mRd;

    @Expose
    @SerializedName("rs")
    private String mRs;

    public InitData getmPd() {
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
