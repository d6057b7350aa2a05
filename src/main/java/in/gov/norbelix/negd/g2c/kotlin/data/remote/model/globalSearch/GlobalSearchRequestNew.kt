/*
 * Global search request whose nullable, mutable fields Gson maps to and from the short JSON keys
 * q, wt, catid, st and fq, while also extending CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

data class GlobalSearchRequestNew(
    @SerializedName("q") var query: String? = null,
    @SerializedName("wt") var type: String? = null,
    @SerializedName("catid") var categoryID: String? = null,
    @SerializedName("st") var stateID: String? = null,
    @SerializedName("fq") var fq: String? = null
) : CommonParams()
