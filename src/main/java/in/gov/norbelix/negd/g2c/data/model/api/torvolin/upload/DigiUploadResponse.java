package in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload;

import fa.VerifyMpinNavigator;
import fa.JsonField;

/**
 * Fields have no setters, so no method here writes them. A fresh instance returns null from every
 * getter.
 */
public class DigiUploadResponse {
    @VerifyMpinNavigator
    @JsonField("rc")
    private String mRc;

    @VerifyMpinNavigator
    @JsonField("rs")
    private String mRs;

    @VerifyMpinNavigator
    @JsonField("rtkn")
    private String rtkn;

    @VerifyMpinNavigator
    @JsonField("atkn")
    private String atkn;

    @VerifyMpinNavigator
    @JsonField("rd")
    private String mRd;

    @VerifyMpinNavigator
    @JsonField("pd")
    private UploadData mPd;

    /**
     * The getter names keep the m prefix of their fields. Callers depend on these exact names.
     */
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

    public UploadData getmPd() {
        return mPd;
    }
}
