package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams
import kd.b_2

/**
 * flow defaults to null, so this can be built with no arguments.
 */
data class TorvolinInitRequest(
   @b_2(value = "flow")
    var flow : String? =null
) : CommonParams()
