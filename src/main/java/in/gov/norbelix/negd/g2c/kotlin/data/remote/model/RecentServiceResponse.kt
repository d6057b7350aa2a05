/*
 * A serializable response that holds the rs, rc and rd strings and a PD payload, which carries the
 * list of recent services.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import java.io.Serializable

data class RecentServiceResponse(
    val rs: String,
    val rc: String,
    val rd: String,
    val pd: PD
): Serializable{

    data class PD(
        val recentServiceList: List<RecentData>

    ):Serializable{
        /**
         * Each entry is an immutable record made only of string fields, and it nests inside PD.
         */
        data class RecentData(
            val serviceId: String,
            val language: String,
            val serviceName: String,
            val lang: String,
            val cgid: String,
            val url: String,
            val tag: String,
            val image: String,
            val deptType: String,
            val catlgType: String
        ):Serializable
    }
}
