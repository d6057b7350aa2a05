/*
 * Request body whose only own field, sdltid, is serialized under that key, alongside fields
 * inherited from CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions

import com.google.gson.annotations.SerializedName
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

data class TransactionHistoryDetailRequest(

    @SerializedName("sdltid")
    var sdltid: String

) : CommonParams()
