/*
 * Request body naming a sub-profile by requid and spuid, plus the fields inherited from
 * CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

data class DeleteAndSwitchSubProfileRequest(
    val requid: String,
    val spuid: String
) : CommonParams()
