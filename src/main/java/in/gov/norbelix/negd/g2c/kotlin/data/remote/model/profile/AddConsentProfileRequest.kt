/*
 * Request body sending consent records with the fields inherited from CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.ConsentDetailsPdData
import com.google.gson.annotations.SerializedName

/**
 * Sent under the JSON key "addProfileData"; both the list and its entries are nullable.
 */
data class AddConsentProfileRequest(
    @SerializedName("addProfileData")
    var updateProfileData: MutableList<ConsentDetailsPdData?>? = null
) : CommonParams()
