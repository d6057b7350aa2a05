/*
 * Fetches one page of issuers in a category, filtered by a query string, through the gateway
 * service with the repository's data header.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.IssuerResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import retrofit2.Response

internal class FetchIssuersForCategory(
    private val repository: UmangRepository,
    private val categoryId: Int,
    private val page: Int,
    private val query: String,
) {
    /**
     * Throws NullPointerException when apiGwUmangGovService is null; all arguments pass through
     * unchanged.
     */
    suspend operator fun invoke(): Response<BaseResponseDigi<IssuerResponse>> =
        repository.apiGwUmangGovService!!.getIssuersForCategory(
            repository.dataHeader,
            categoryId,
            page,
            query
        )
}
