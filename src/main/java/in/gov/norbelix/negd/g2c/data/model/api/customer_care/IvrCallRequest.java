/*
 * Request body for an IVR call, carrying a channel, a mobile number and the ort value under short
 * JSON keys, on top of whatever CommonParams adds.
 */
package in.gov.norbelix.negd.g2c.data.model.api.customer_care;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class IvrCallRequest extends CommonParams {

    @SerializedName("chnl")
    @Expose
    private String mChnl;

    @SerializedName("mno")
    @Expose
    private String mMobileNumber;

    @SerializedName("ort")
    @Expose
    private String mOrt;

    /**
     * Adds nothing to the base setup; the three fields here are write-only, filled by their
     * setters and read only when Gson serializes the object.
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
