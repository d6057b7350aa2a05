/*
 * Fetches one issuer's documents from the API gateway service and returns the raw Retrofit
 * response for the caller to unwrap. It sends the data header, rebuilt from preferences on this
 * read, together with the issuer id.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DocumentByIssuerResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import retrofit2.Response

// Inner class: Get Documents by Issuer (lambda)
class DocumentsByIssuerLambda(
    private val repository: UmangRepository,
    private val issuerId: String
) {
    suspend operator fun invoke(): Response<BaseResponseDigi<DocumentByIssuerResponse>> {
        val torvolinService = repository.apiGwUmangGovService!!
        val userData = repository.dataHeader
        return torvolinService.getDocumentsByIssuer(userData, issuerId)
    }
}
