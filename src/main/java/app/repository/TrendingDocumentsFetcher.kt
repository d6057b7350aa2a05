/*
 * Requests trending documents with the data header and the reverse-mapped app language code; the
 * !! throws NullPointerException when apiGwUmangGovService is null.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import app.helpers.getReverseLanguageCode
import retrofit2.Response

private suspend fun UmangRepository.trendingDocumentsFetcher(): Response<BaseResponseDigi<MutableList<Document?>?>?>? =
    apiGwUmangGovService!!.getTrendingDocuments(
        dataHeader,
        getReverseLanguageCode(UmangApplication.Companion.languageCode)
    )
