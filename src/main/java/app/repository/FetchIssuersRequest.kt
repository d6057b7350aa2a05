/*
 * Fetches one page of issuers for a document type from the API gateway, passing the repository's
 * data header, page, limit, query and current locale.
 */
package app.repository

import app.helpers.getSelectedLocale
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.IssuerResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import retrofit2.Response

class FetchIssuersRequest(private val repository: UmangRepository, private val page: Int, private val limit: Int, private val query: String) {
    /**
     * The !! throws NullPointerException when apiGwUmangGovService is null.
     */
    suspend operator fun invoke(): Response<BaseResponseDigi<IssuerResponse>> =
        repository.apiGwUmangGovService!!.fetchIssuersForDoctype(repository.dataHeader, page, limit, query, getSelectedLocale())
}
