/*
 * Builds the body of an OTP login call: CommonParams.init supplies the shared fields, and the two
 * setters add the values written under the keys "mno" and "ort".
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_otp;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class OtpLoginRequest extends CommonParams {
    @SerializedName("mno")
    @Expose
    private String mMobileNumber;
    @SerializedName("ort")
    @Expose
    private String mOrt;

    /**
     * Only forwards to CommonParams.init; it does not touch mMobileNumber or mOrt, which stay null
     * until their setters run.
     */
    @Override
    public void init(Context mContext, DataManager mDataManager) {
        super.init(mContext, mDataManager);
    }

    public void setmMobileNumber(String mMobileNumber) {
        this.mMobileNumber = mMobileNumber;
    }

    public void setmOrt(String mOrt) {
        this.mOrt = mOrt;
    }
}
