/*
 * Builds the profile request body: CommonParams.init supplies the shared fields, and
 * setMobileNumber and setType fill the keys "mno" and "type".
 */
package in.gov.norbelix.negd.g2c.data.model.api.profile;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class ProfileRequest extends CommonParams {

    @SerializedName("mno")
    @Expose
    private String mMobileNumber;
    @SerializedName("type")
    @Expose
    private String mType;

    /**
     * Only calls the parent init; mMobileNumber and mType stay null until their setters run.
     */
    @Override
    public void init(Context mContext, DataManager mDataManager) {
        super.init(mContext, mDataManager);
    }

    public void setMobileNumber(String mMobileNumber) {
        this.mMobileNumber = mMobileNumber;
    }

    public void setType(String mType) {
        this.mType = mType;
    }
}
