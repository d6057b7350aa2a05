/*
 * Sends a request to unlink a social account, serialized by Gson under the keys type, fbid, goid,
 * mpin and twitid. A caller sets the account type, the matching provider id and the mpin through
 * the setters. Anything left unset stays null and, under Gson defaults, is omitted from the JSON.
 */
package in.gov.norbelix.negd.g2c.data.model.api.social_media.unlink;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class SocialMediaAccountUnlinkRequest extends CommonParams {

    @Expose
    @SerializedName(value = "type")
    private String mAccountType;

    @Expose
    @SerializedName(value = "fbid")
    private String mFacebookId;

    @Expose
    @SerializedName(value = "goid")
    private String mGoogleId;

    @Expose
    @SerializedName(value = "mpin")
    private String mMpin;

    @Expose
    @SerializedName(value = "twitid")
    private String mTwitterId;

    /**
     * Adds nothing to the inherited init. The five fields here get their values only through the
     * setters.
     */
    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public String getmAccountType() {
        return mAccountType;
    }

    public void setmAccountType(String mAccountType) {
        this.mAccountType = mAccountType;
    }

    public String getmFacebookId() {
        return mFacebookId;
    }

    public void setmFacebookId(String mFacebookId) {
        this.mFacebookId = mFacebookId;
    }

    public String getmGoogleId() {
        return mGoogleId;
    }

    public void setmGoogleId(String mGoogleId) {
        this.mGoogleId = mGoogleId;
    }

    public String getmMpin() {
        return mMpin;
    }

    public void setmMpin(String mMpin) {
        this.mMpin = mMpin;
    }

    public String getmTwitterId() {
        return mTwitterId;
    }

    public void setmTwitterId(String mTwitterId) {
        this.mTwitterId = mTwitterId;
    }

}
