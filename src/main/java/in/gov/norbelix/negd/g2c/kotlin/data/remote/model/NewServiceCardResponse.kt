/*
 * Serializable response model whose service cards sit in a list inside the nested PD wrapper, so
 * the whole tree can be passed as one Serializable value.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import java.io.Serializable

data class NewServiceCardResponse(
    val rs: String,
    val rc: String,
    val rd: String,
    val pd: PD
) : Serializable {
    data class PD(
        val serviceCardList: List<ServiceCardData>
    ) : Serializable {
        /**
         * Only cardNumber is mutable, so a card's number can be changed after parsing while the
         * other fields stay fixed; cgid and multicatid may be null.
         */
        data class ServiceCardData(
            val serviceId: String,
            val language: String,
            val serviceName: String,
            val dept_url: String,
            val cgid: String?,
            val image: String,
            val platformList: String,
            val cardName: String,
            var cardNumber: String,
            val multicatid: String?
        ) : Serializable
    }
}
