/*
 * Parses a profile reply: status keys, the main profile pd, consent records under "pdl", and
 * sub-profiles.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.ConsentDetailsPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import com.google.gson.annotations.SerializedName

/**
 * subProfileList has no SerializedName, so its JSON key is its own name; absent lists may arrive
 * null despite the emptyList defaults.
 */
data class FetchProfileResponse(
    @SerializedName("rs")
    var rs: String,
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("rd")
    val rd: String,
    @SerializedName("node")
    val node: String,
    @SerializedName("pd")
    val pd: GeneralPdData? = null,
    @SerializedName("pdl")
    val consentDetailsPdDataList:List<ConsentDetailsPdData>? = emptyList(),
    val subProfileList:List<GeneralPdData>? = emptyList()
)
