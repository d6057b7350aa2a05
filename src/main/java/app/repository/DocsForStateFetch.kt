/*
 * Fetches the documents for one state code in the selected locale and returns the raw Retrofit
 * response for the caller to inspect.
 */
package app.repository

import app.helpers.getSelectedLocale
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocumentsResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import retrofit2.Response

class DocsForStateFetch(
    private val repository: UmangRepository,
    private val stateCode: Int
) : suspend () -> Response<BaseResponseDigi<ExploreDocumentsResponse>> {
    override suspend fun invoke(): Response<BaseResponseDigi<ExploreDocumentsResponse>> {
        // Throws NullPointerException when the service is not set.
        val service = repository.apiGwUmangGovService!!
        val loc = getSelectedLocale()
        return service.getDocsForState(stateCode, loc)
    }
}
