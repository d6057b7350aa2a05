/*
 * Request body for a rating: Gson writes mno, rating, sid and comt alongside the CommonParams
 * fields. Callers call init, then set each value they need; unset fields stay null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.rate_department;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

import in.gov.norbelix.negd.g2c.data.DataManager;

public class RateDepartRequest extends CommonParams {
    @Expose
    @SerializedName("mno")
    private String mMno;
    @Expose
    @SerializedName("rating")
    private String mRating;
    @Expose
    @SerializedName("sid")
    private String mSid;
    @Expose
    @SerializedName("comt")
    private String mComt;


    /**
     * Adds nothing to CommonParams.init; the fields declared here change only through the setters
     * below.
     */
    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setMno(String mMno) {
        this.mMno = mMno;
    }

    public void setRating(String mRating) {
        this.mRating = mRating;
    }

    public void setSid(String mSid) {
        this.mSid = mSid;
    }

    public void setmComt(String mComt) {
        this.mComt = mComt;
    }


}
