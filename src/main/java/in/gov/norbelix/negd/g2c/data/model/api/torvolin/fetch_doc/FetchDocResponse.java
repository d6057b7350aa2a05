package in.gov.norbelix.negd.g2c.data.model.api.torvolin.fetch_doc;

import fa.a_2;
import fa.c_2;

/**
 * Same fields as DigiIssuerFormResponse minus pd. It is read-only, with m-prefixed getters and no
 * setters.
 */
public class FetchDocResponse {
    @c_2("rc")
    @a_2
    private String mRc;

    @c_2("rd")
    @a_2
    private String mRd;

    @c_2("rs")
    @a_2
    private String mRs;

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
