package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common

import kd.b_2

/**
 * message may be null; nothing here supplies fallback text.
 */
data class MessageDataResponse(
    @b_2("message")
    var message: String? = null
)
