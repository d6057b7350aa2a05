/*
 * Requests issued documents with the data header, sending tokenId as token, or userId when tokenId
 * is null; the !! throws if apiGwUmangGovService is null.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DocumentResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import retrofit2.Response

private suspend fun UmangRepository.issuedDocumentsFetcher(
    tokenId: String?,
    userId: String
): Response<BaseResponseDigi<DocumentResponse>> =
    apiGwUmangGovService!!.getIssuedDocuments(
        dataHeader,
        hashMapOf(
            "token" to (tokenId?.toString() ?: userId)
        )
    )
