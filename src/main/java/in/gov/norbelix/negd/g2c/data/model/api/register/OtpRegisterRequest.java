package in.gov.norbelix.negd.g2c.data.model.api.register;

import android.content.Context;

import json.JsonKey;
import json.VerifyMpinNavigator;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

import data.DataManager;

/**
 * Carries mno, otp and ort. Setters store values unchecked, and init only delegates to
 * CommonParams.init.
 */
public class OtpRegisterRequest extends CommonParams {
    @VerifyMpinNavigator
    @JsonKey("mno")
    private String mMobileNumber;

    @VerifyMpinNavigator
    @JsonKey("otp")
    private String mOtp;

    @VerifyMpinNavigator
    @JsonKey("ort")
    private String mOrt;

    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setMobileNumber(String mMobileNumber) {
        this.mMobileNumber = mMobileNumber;
    }

    public void setOrt(String mOrt) {
        this.mOrt = mOrt;
    }

    public void setOtp(String mOtp) {
        this.mOtp = mOtp;
    }
}
