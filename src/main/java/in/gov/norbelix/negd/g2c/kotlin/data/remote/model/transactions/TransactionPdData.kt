/*
 * Serializable holder pairing a page string with two transaction-history lists that default to
 * empty but also accept null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions

import java.io.Serializable

data class TransactionPdData(
	val fetchUserService: ArrayList<TransactionHistoryData>? = ArrayList(),
	val page: String,
	var transList: List<TransactionHistoryDetailData>? = ArrayList()
) : Serializable
