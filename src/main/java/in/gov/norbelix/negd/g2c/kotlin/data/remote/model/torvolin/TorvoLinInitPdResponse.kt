package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import kd.b_2

/**
 * Nested as pd in TorvoLinInitResponse; url is required and non-null.
 */
data class TorvoLinInitPdResponse (
        @b_2("url")
        val url : String
)
