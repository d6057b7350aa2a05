/*
 * Serializable key and value row of transaction detail, with an optional order id.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills orderid from either the orderid or the order JSON key.
 */
data class TransactionHistoryDetailData(
    var key: String,
    var value: String? = null,
    @SerializedName(value = "orderid", alternate = ["order"])
    var orderid: String? = null  ) : Serializable
