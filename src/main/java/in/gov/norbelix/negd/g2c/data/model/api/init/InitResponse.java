package in.gov.norbelix.negd.g2c.data.model.api.init;

import fa.a_2;
import fa.c_2;

/**
 * Wraps an InitData with three string fields. getmPd returns null when no InitData was set, so
 * check it before reading any field.
 */
public class InitResponse {

    @a_2
    @c_2("pd")
    private InitData mPd;

    @a_2
    @c_2("rc")
    private String mRc;

    @a_2
    @c_2("rd")
    private String mRd;

    @a_2
    @c_2("rs")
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
