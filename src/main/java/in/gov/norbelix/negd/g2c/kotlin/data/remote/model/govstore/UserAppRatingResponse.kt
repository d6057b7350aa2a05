package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

import fa.c_2

/**
 * emailId uses the lowercase key "emailid"; emailId and questionId may be null.
 */
data class UserAppRatingResponse(
        @c_2("userResponse")
        val userResponse :String,
        @c_2("appId")
        val appId :String,
        @c_2("emailid")
        val emailId :String?,
        @c_2("questionId")
        val questionId :Int?,
        @c_2("mobileNumber")
        val mobileNumber :String)
