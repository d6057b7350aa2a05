package in.gov.norbelix.negd.g2c.data.model.api.torvolin.digi_issuer_form;

import fa.a_2;
import fa.c_2;

import java.util.List;

public class DigiIssuerFormResponse {
    @c_2("rc")
    @a_2
    private String mRc;

    @c_2("rd")
    @a_2
    private String mRd;

    @c_2("rs")
    @a_2
    private String mRs;

    /**
     * Unlike the other responses here, pd is a list of FormData entries. It is null until filled.
     */
    @c_2("pd")
    @a_2
    private List<FormData> mPd;

    @c_2("atkn")
    @a_2
    private String atkn;

    @c_2("rtkn")
    @a_2
    private String rtkn;

    public String getAtkn() {
        return atkn;
    }

    public String getRtkn() {
        return rtkn;
    }

    /**
     * Getters keep the m prefix of the field names, and there are no setters.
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
