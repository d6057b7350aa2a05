package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import android.content.Context;

import json.VerifyMpinNavigator;
import json.ApiField;

import manager.DataManager;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class LoginRequest extends CommonParams {
    @VerifyMpinNavigator
    @ApiField("stype") private String mAccountType;
    @VerifyMpinNavigator @ApiField("lid") private String mLid;
    @VerifyMpinNavigator @ApiField("mno") private String mMobileNumber;
    /**
     * Starts as "mobm" unless setmLoginType replaces it. The other three fields start null.
     */
    @VerifyMpinNavigator @ApiField("type") private String mLoginType = "mobm";

    /**
     * Adds nothing beyond CommonParams.init.
     */
    @Override
    public void init ( Context context, DataManager dataManager ) {
        super.init( context, dataManager );
    }

    public void setmAccountType ( String mAccountType ) {
        this.mAccountType = mAccountType;
    }

    public void setmLid ( String mLid ) {
        this.mLid = mLid;
    }

    public void setmLoginType ( String mLoginType ) {
        this.mLoginType = mLoginType;
    }

    public void setmMobileNumber ( String mMobileNumber ) {
        this.mMobileNumber = mMobileNumber;
    }
}
