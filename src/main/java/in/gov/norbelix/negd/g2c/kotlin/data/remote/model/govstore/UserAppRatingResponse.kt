/*
 * Carries one user's answer to an app rating question, together with the app and the user's
 * contact details.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

import com.google.gson.annotations.SerializedName

/**
 * Gson uses the SerializedName keys, not these property names; only email and question id may be
 * null.
 */
data class UserAppRatingResponse(
        @SerializedName("userResponse")
        val user_response :String,
        @SerializedName("appId")
        val app_id :String,
        @SerializedName("emailid")
        val email :String?,
        @SerializedName("questionId")
        val ques_id :Int?,
        @SerializedName("mobileNumber")
        val mobile :String)
