/*
 * Holds one user's rating, response date and optional comment; contact details and name may be
 * null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

data class UserCommentAndRatingGovstore(
        val userId:Int,
        val emailId:String?,
        val mobileNumber:String?,
        val name:String?,
        val response_date:String,
        val rating:String,
        val comment:String?
)
