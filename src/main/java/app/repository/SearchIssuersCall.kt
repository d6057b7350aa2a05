/*
 * Queries one page of issuers for a document type and search type, passing the data header and the
 * currently selected locale.
 */
package app.repository

import app.helpers.getSelectedLocale
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.IssuerResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import retrofit2.Response

internal suspend fun searchIssuersCall(
    repository: UmangRepository,
    limit: Int,
    pageNo: Int,
    type: String,
    searchType: String
): Response<BaseResponseDigi<IssuerResponse?>?> {
    // Throws IllegalStateException when the service is null, and the locale is read anew on each
    // call.
    return checkNotNull(repository.apiGwUmangGovService).searchIssuersForDoctype(
        repository.dataHeader,
        limit,
        pageNo,
        type,
        searchType,
        getSelectedLocale()
    )
}
