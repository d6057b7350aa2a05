/*
 * Models a response with three string fields and a payload holding a list of THDbData records, all
 * marked Serializable.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import `in`.gov.norbelix.negd.g2c.data.model.db.THDbData
import java.io.Serializable

data class TransactionHistoryResponse (
    val rs: String,
    val rc: String,
    val rd: String,
    val pd: PD
) : Serializable {
    /**
     * PD is also Serializable, so serializing the whole response can include its payload.
     */
    data class PD(val fetchUserService: List<THDbData>) : Serializable
}
