package in.gov.norbelix.negd.g2c.data.model.api.rate_us;

import android.content.Context;

import json.JsonKey;
import json.VerifyMpinNavigator;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

import data.DataManager;

/**
 * Eight String fields. No setter checks its argument, so null, empty or repeated values are stored
 * exactly as given.
 */
public class RateUsRequest extends CommonParams {
    @VerifyMpinNavigator
    @JsonKey("mno")
    private String mMno;
    @VerifyMpinNavigator
    @JsonKey("rating")
    private String mRating;
    @VerifyMpinNavigator
    @JsonKey("feedback")
    private String mFeedback;
    @VerifyMpinNavigator
    @JsonKey("pic")
    private String mPic;
    /**
     * sid and serviceID are separate keys. Setting one never fills the other, so each needs its
     * own setter call.
     */
    @VerifyMpinNavigator
    @JsonKey("sid")
    private String mSid;
    @VerifyMpinNavigator
    @JsonKey("cate")
    private String mCate;
    @VerifyMpinNavigator
    @JsonKey("catetype")
    private String mCateType;
    @VerifyMpinNavigator
    @JsonKey("serviceID")
    private String mServiceID;

    /**
     * Only delegates to CommonParams.init and fills none of this class's fields.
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

    public void setServiceID(String mServiceID) {
        this.mServiceID = mServiceID;
    }
}
