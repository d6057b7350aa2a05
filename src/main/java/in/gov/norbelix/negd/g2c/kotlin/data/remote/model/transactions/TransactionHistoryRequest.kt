/*
 * Gson request body for listing transactions, adding paging, sorting and filter strings to the
 * fields inherited from CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions

import com.google.gson.annotations.SerializedName
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

/**
 * Defaults send source app, page "0" and empty sort and filters, while searchKeyword, serviceIds
 * and categoryIds go out under keywd, srid and cgid.
 */
data class TransactionHistoryRequest(

    @SerializedName("source")
    var source: String = "app",

    @SerializedName("sortby")
    var sortby: String = "",

    @SerializedName("page")
    var page: String = "0",

    @SerializedName("keywd")
    var searchKeyword: String = "",

    @SerializedName("srid")
    var serviceIds: String = "",

    @SerializedName("cgid")
    var categoryIds: String = ""

) : CommonParams()
