/*
 * Runs a document search on the API gateway service and returns the raw Retrofit response. It
 * sends the data header, the query text, and the app language converted by getReverseLanguageCode.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinElasticSearchResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import app.helpers.getReverseLanguageCode
import retrofit2.Response

// Inner class: Torvolin Search (lambda)
class TorvolinSearchLambda(
    private val repository: UmangRepository,
    private val searchQuery: String
) {
    suspend operator fun invoke(): Response<BaseResponseDigi<TorvolinElasticSearchResponse>> {
        val torvolinService = repository.apiGwUmangGovService!!
        val userData = repository.dataHeader
        // The language comes from UmangApplication.languageCode at call time, not from a
        // parameter.
        return torvolinService.searchTorvolinElasticSearch(
            userData, searchQuery, getReverseLanguageCode(
                UmangApplication.languageCode)
        )
    }
}
