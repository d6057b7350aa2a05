/*
 * Request body with eight string fields that Gson writes under mno, rating, feedback, pic, sid,
 * cate, catetype and serviceID, next to the CommonParams fields. Callers run init to fill the
 * shared part, then use the setters for the fields they need. Any field left unset stays null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.rate_us;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

import in.gov.norbelix.negd.g2c.data.DataManager;

public class RateUsRequest extends CommonParams {
    @Expose
    @SerializedName("mno")
    private String mMno;
    @Expose
    @SerializedName("rating")
    private String mRating;
    @Expose
    @SerializedName("feedback")
    private String mFeedback;
    @Expose
    @SerializedName("pic")
    private String mPic;
    @Expose
    @SerializedName("sid")
    private String mSid;
    @Expose
    @SerializedName("cate")
    private String mCate;
    @Expose
    @SerializedName("catetype")
    private String mCateType;
    @Expose
    @SerializedName("serviceID")
    private String mServiceID;

    /**
     * Only delegates to the base init; none of this class's own fields are touched here.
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

    public void setFeedback(String mFeedback) {
        this.mFeedback = mFeedback;
    }

    public void setPic(String mPic) {
        this.mPic = mPic;
    }

    public void setSid(String mSid) {
        this.mSid = mSid;
    }

    public void setCate(String mCate) {
        this.mCate = mCate;
    }

    public void setCateType(String mCateType) {
        this.mCateType = mCateType;
    }

    /**
     * This key keeps the camel-case spelling serviceID, unlike the other lowercase keys, and JSON
     * keys are case-sensitive.
     */
    public void setServiceID(String mServiceID) {
        this.mServiceID = mServiceID;
    }
}
