package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams
import kd.b_2

/**
 * Every field is nullable and defaults to null, so callers set only the filters they need.
 */
data class GlobalSearchRequestNew(
    @b_2("q") var query: String? = null,
    @b_2("wt") var type: String? = null,
    @b_2("catid") var categoryID: String? = null,
    @b_2("st") var stateID: String? = null,
    @b_2("fq") var fq: String? = null
) : CommonParams()
