package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.PullDocumentRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.PullDocumentResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import retrofit2.Response

class DocumentPullFetch(
    private val repository: UmangRepository,
    private val request: PullDocumentRequest
) : suspend (String?) -> Response<BaseResponseDigi<PullDocumentResponse>> {
    override suspend fun invoke(uri: String?): Response<BaseResponseDigi<PullDocumentResponse>> {
        // Throws NullPointerException when the gateway service is unset.
        val service = repository.apiGwUmangGovService!!
        val header = repository.dataHeader
        // A non-null value (the token the token-aware handler got anew) goes into a copy, so the
        // stored request is never changed and each call starts from it.
        val req = if (uri == null) request else request.copy(token = uri)
        return service.pullDocument(header, req)
    }
}
