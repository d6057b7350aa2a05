package in.gov.norbelix.negd.g2c.data.model.api.customer_care;

import android.content.Context;

import fa.a_2;
import fa.c_2;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;
import data.DataManager;

/**
 * Set-only request: the three fields have setters and no getters.
 */
public class IvrCallRequest extends CommonParams {

    @c_2("chnl")
    @a_2
    private String mChnl;

    @c_2("mno")
    @a_2
    private String mMobileNumber;

    @c_2("ort")
    @a_2
    private String mOrt;

    /**
     * Adds nothing to the parent setup; it only delegates to CommonParams.init.
     */
    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setChnl(String mChnl) {
        this.mChnl = mChnl;
    }

    public void setMobileNumber(String mMobileNumber) {
        this.mMobileNumber = mMobileNumber;
    }

    public void setOrt(String mOrt) {
        this.mOrt = mOrt;
    }
}
