/*
 * Pages through schemes held in the view model and posts the page as a success response. It uses
 * search results for a non-empty query, or the full cached list otherwise. Page numbers follow the
 * same ceiling rule as AllSchemesPager.
 */
package app.schemelist

import app.api.SuccessResource
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHitsResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListViewModel
import java.math.RoundingMode
import java.text.DecimalFormat

internal suspend fun SchemeSearchPager(query: String, viewModel: AllSchemeListViewModel, limit: Int, offset: Int, category: String) {
    val baseList = if (query.isNotEmpty()) {
        viewModel.searchScheme(query)
    } else {
        viewModel.allSchemeHitsItemList
    }
    val toIndex = if ((limit + offset) > baseList.size) baseList.size else (limit + offset)
    val roundedNumber = DecimalFormat("#")
    roundedNumber.roundingMode = RoundingMode.CEILING
    // Page count: limit schemes per page, rounded up
    var totalPage = roundedNumber.format(baseList.size.toFloat() / limit.toFloat()).toInt()
    var currentPage = (offset / limit).toFloat()
    var schemesList = baseList.slice(offset until toIndex)
    // An offset beyond the results gives an empty page, which is reported as the last page.
    if (schemesList.isEmpty()) {
        schemesList = listOf();
        currentPage = totalPage.toFloat()
    }
    // Only names on the returned page are trimmed, and the category, not a sort order, goes into
    // the response.
    schemesList.forEach { it.fields.schemeName = it.fields.schemeName?.trim() ?: "" }
    val data = SchemeListResponseData.Data((viewModel.storageRepository as AppRepository).schemesFacets.filterNotNull(), SchemeHitsResponse(schemesList, schemesList, viewModel.createSchemeHitsPage(offset, limit, currentPage, totalPage, baseList.size)), category, SchemeListResponseData.Data.Summary(emptyList(), emptyList(), "", emptyList(), baseList.size))
    viewModel.liveDataList.postValue(SuccessResource(SchemeListResponseData(data, "", "", "", 200)))
}
