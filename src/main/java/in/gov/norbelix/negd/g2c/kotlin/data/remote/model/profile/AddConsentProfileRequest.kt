package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.ConsentDetailsPdData
import kd.b_2

/**
 * The property name differs from its b_2 key "addProfileData". Both the list and its entries may
 * be null.
 */
data class AddConsentProfileRequest(
    @b_2("addProfileData")
    var updateProfileData: MutableList<ConsentDetailsPdData?>? = null
) : CommonParams()
