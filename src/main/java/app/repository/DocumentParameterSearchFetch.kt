/*
 * Fetches the search parameters for one document by sending the repository's data header with the
 * document type, parameter id and document type id, and returns the raw Retrofit response.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Parameter
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import retrofit2.Response

class DocumentParameterSearchFetch(
    private val repository: UmangRepository,
    private val docType: String,
    private val parameterId: String,
    private val docTypeId: String
) : suspend () -> Response<BaseResponseDigi<List<Parameter>>> {
    override suspend fun invoke(): Response<BaseResponseDigi<List<Parameter>>> {
        // Throws when the service is null.
        val service = repository.apiGwUmangGovService!!
        val header = repository.dataHeader
        return service.getSearchParametersForDocument(header, docType, parameterId, docTypeId)
    }
}
