/*
 * Fetches explore-documents data in one suspending call through the API gateway service, passing
 * the shared data header and the currently selected locale.
 */
package app.repository

import app.helpers.getSelectedLocale
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocumentsResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import retrofit2.Response

suspend fun UmangRepository.fetchExploreDocuments(): Response<BaseResponseDigi<ExploreDocumentsResponse>> =
    apiGwUmangGovService!!.run {
        fetchExploreDocuments(
            dataHeader,
            getSelectedLocale()
        )
    }
