package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.ConsentDetailsPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import kd.b_2

/**
 * subProfileList is the only field without a b_2 key. Both lists default to empty but may be null.
 * rs, rd and node have no default.
 */
data class FetchProfileResponse(
    @b_2("rs")
    var rs: String,
    @b_2("rc")
    val rc: String? = null,
    @b_2("rd")
    val rd: String,
    @b_2("node")
    val node: String,
    @b_2("pd")
    val pd: GeneralPdData? = null,
    @b_2("pdl")
    val consentDetailsPdDataList:List<ConsentDetailsPdData>? = emptyList(),
    val subProfileList:List<GeneralPdData>? = emptyList()
)
