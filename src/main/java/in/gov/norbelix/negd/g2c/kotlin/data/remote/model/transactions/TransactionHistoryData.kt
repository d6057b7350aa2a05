/*
 * Serializable record of one transaction history entry: only sdltid and servicename must be given,
 * and every other field is nullable and defaults to null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions

import java.io.Serializable

data class TransactionHistoryData(
    var sdltid: String,
    var deptid: String? = null,
    var deptname: String? = null,
    var dept_resp: String? = null,
    var event: String? = null,
    var servicename: String,
    var tdatezone: String? = null,
    var uid: String? = null,
    var status: String? = null,
    var srid: String? = null,
    var image: String? = null,
    var trackurl: String? = null,
    var ldate: String? = null
) : Serializable
