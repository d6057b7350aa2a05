/*
 * Builds a login request body. Written with Gson, its four own fields go out under the keys
 * "stype", "lid", "mno" and "type". Gson also walks inherited fields, so those of CommonParams are
 * written by the same rules.
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class LoginRequest extends CommonParams {
    @Expose
    @SerializedName("stype") private String mAccountType;
    @Expose @SerializedName("lid") private String mLid;
    @Expose @SerializedName("mno") private String mMobileNumber;
    /**
     * Starts as "mobm". Gson skips null fields by default, so if only setmMobileNumber is called,
     * the output carries "mno" and "type" but no "stype" or "lid". setmLoginType(null) would drop
     * "type" too.
     */
    @Expose @SerializedName("type") private String mLoginType = "mobm";

    @Override
    public void init ( Context context, DataManager dataManager ) {
        super.init( context, dataManager );
    }

    /** The request's mode ("mod"): "app" by default, "appdigi" for a document-locker login. */
    public void setMode(String mode) {
        this.model = mode;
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
