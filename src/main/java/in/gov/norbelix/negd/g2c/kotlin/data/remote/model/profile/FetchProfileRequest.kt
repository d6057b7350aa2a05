/*
 * Holds only lang and tkn; unlike the other requests here, it does not extend CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile

data class FetchProfileRequest(
    val lang:String,
    val tkn:String
)
