/*
 * Builds the first page of trending schemes from the database, twenty per page, into a
 * SchemeListResponseData with status 200. It posts the result on trendingLiveData as a
 * SuccessResource.
 */
package schemelist

import app.api.SuccessResource
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHitsResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel
import java.math.RoundingMode
import java.text.DecimalFormat

class TrendingLoadLambda(private val viewModel: SchemeListViewModel) {
    suspend operator fun invoke() {
        val trending = viewModel.getTrendingListFromDatabase()
        // This takes the smaller of size and 20: 7 rows give 7, and 45 rows give 20.
        val hitsPerPage = if (20 > trending.size) trending.size else 20
        val df = DecimalFormat("#")
        // CEILING makes 23 rows give 1.15, formatted as 2.
        df.roundingMode = RoundingMode.CEILING
        // Number of pages of twenty items, rounded up
        val totalPages = df.format(trending.size / 20f).toInt()
        var page = 0f
        var hits = trending.slice(0 until hitsPerPage)
        // Only an empty database list reaches this branch. Then 0/20f formats as 0, so page stays
        // 0.
        if (hits.isEmpty()) {
            hits = emptyList()
            page = totalPages.toFloat()
        }
        val fetchDataResponse = SchemeListResponseData.Data(
            viewModel.getSchemeFacetsDataFromDb(),
            SchemeHitsResponse(hits, hits, viewModel.createSchemeHitsPage(0, 20, page, totalPages, trending.size)),
            "multiple_sort",
            SchemeListResponseData.Data.Summary(emptyList(), emptyList(), "", emptyList(), trending.size)
        )

        val schemeListResponseData = SchemeListResponseData(fetchDataResponse, "", "", "", 200)

        // postValue can be called off the main thread. Observers receive the value later on the
        // main thread.
        viewModel.trendingLiveData.postValue(SuccessResource(schemeListResponseData))
    }
}
