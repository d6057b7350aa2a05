package in.gov.norbelix.negd.g2c.data.model.api.register;

import android.content.Context;

import json.JsonKey;
import json.VerifyMpinNavigator;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

import data.DataManager;

/**
 * Sends only mno and ort, with no OTP. The setters keep the m-prefixed names setmMobileNumber and
 * setmOrt.
 */
public class RegisterRequest extends CommonParams {
    @VerifyMpinNavigator
    @JsonKey("mno")
    private String mMobileNumber;

    @VerifyMpinNavigator
    @JsonKey("ort")
    private String mOrt;

    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setmMobileNumber(String mMobileNumber) {
        this.mMobileNumber = mMobileNumber;
    }

    public void setmOrt(String mOrt) {
        this.mOrt = mOrt;
    }
}
