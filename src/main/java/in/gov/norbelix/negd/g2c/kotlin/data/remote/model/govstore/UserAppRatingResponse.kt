package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

import com.google.gson.annotations.SerializedName

/**
 * emailId uses the lowercase key "emailid"; emailId and questionId may be null.
 */
data class UserAppRatingResponse(
        @SerializedName("userResponse")
        val userResponse :String,
        @SerializedName("appId")
        val appId :String,
        @SerializedName("emailid")
        val emailId :String?,
        @SerializedName("questionId")
        val questionId :Int?,
        @SerializedName("mobileNumber")
        val mobileNumber :String)
