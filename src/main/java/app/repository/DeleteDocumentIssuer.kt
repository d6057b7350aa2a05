/*
 * Sends a delete request for a document issuer through the gateway service, along with the
 * repository's data header and a fixed request id.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import retrofit2.Response

internal class DeleteDocumentIssuer(
    private val defaultIssuerId: String,
    private val requestId: String,
    private val repository: UmangRepository,
) {
    /**
     * A null issuerId falls back to defaultIssuerId; throws NullPointerException if
     * apiGwUmangGovService is null.
     */
    suspend operator fun invoke(issuerId: String?): Response<BaseResponseDigi<Any?>?> =
        repository.apiGwUmangGovService!!.deleteDocumentIssuer(
            issuerId ?: defaultIssuerId,
            repository.dataHeader,
            requestId,
        )
}
