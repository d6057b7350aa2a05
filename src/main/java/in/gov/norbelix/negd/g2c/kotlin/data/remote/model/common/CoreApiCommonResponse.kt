package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common

import java.io.Serializable

/**
 * Answer of the core API calls that carry no payload: status (rs), code (rc) and description (rd).
 */
data class CoreApiCommonResponse(
    val rs: String? = null,
    val rc: String? = null,
    val rd: String? = null
) : Serializable
