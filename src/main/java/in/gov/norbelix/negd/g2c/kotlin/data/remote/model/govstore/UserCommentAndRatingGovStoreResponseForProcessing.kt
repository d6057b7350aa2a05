/*
 * Holds one user's rating and comment, plus hasUserRated, the only mutable field, so it can change
 * after construction.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

data class UserCommentAndRatingGovStoreResponseForProcessing(
        val userId: Int,
        val emailId: String?,
        val mobileNumber: String?,
        val name: String?,
        val response_date: String,
        val rating: String,
        val comment: String?,
        var hasUserRated: Boolean
)
