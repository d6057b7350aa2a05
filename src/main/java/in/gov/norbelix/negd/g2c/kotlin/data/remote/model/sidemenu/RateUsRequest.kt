/*
 * Request body that Gson serializes from feedback, category, service and rating fields plus mobile
 * number, mpin and new pin, along with fields inherited from CommonParams. Every property is a
 * var, so callers can fill values in after construction.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

/**
 * mno, mpin and nmpin default to empty strings rather than null, so they can never hold null,
 * unlike the remaining optional fields.
 */
data class RateUsRequest(@SerializedName("mno") var mMobileNumber: String = "",
                         @SerializedName("mpin") var mpin: String = "",
                         @SerializedName("nmpin") var newPin: String = "",
                         @SerializedName("ort") var mOrt: String? = null,
                         @SerializedName("cate") var mCate: String? = null,
                         @SerializedName("feedback") var mFeedback: String? = null,
                         @SerializedName("catetype") var mCateType: String? = null,
                         @SerializedName("sid") var mSid: String? = null,
                         @SerializedName("serviceID") var mServiceID: String? = null,
                         @SerializedName("pic") var mPic: String? = null,
                         @SerializedName("rating") var mRating: String? = null) : CommonParams()
