/*
 * Groups an app id, a mobile number and a flag, without SerializedName mappings.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.userratingresponse

data class GovStoreFetchUserRatingResponse(
    val appId: String,
    val mobileNumber: String,
    val isUmangUser: Boolean
)
