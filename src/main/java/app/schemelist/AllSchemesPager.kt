/*
 * Serves one page of the locally stored scheme list and posts it to the view model's live data as
 * a success response with status 200. The full list is read from the repository once and then
 * cached. The two name sort orders each keep their own cached copy, while any other sort value
 * uses repository order.
 */
package app.schemelist

import app.api.SuccessResource
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHitsResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListViewModel
import java.math.RoundingMode
import java.text.DecimalFormat

internal suspend fun AllSchemesPager(viewModel: AllSchemeListViewModel, sortOrderValue: String, limit: Int, offset: Int) {
    if (viewModel.allStoredSchemesList.isEmpty())
        viewModel.allStoredSchemesList.addAll((viewModel.storageRepository as AppRepository).getAllSchemes())
    // Runs on every call, so names stay trimmed and a null name becomes an empty string before any
    // sorting.
    viewModel.allStoredSchemesList.forEach { it.fields.schemeName = it.fields.schemeName?.trim() ?: "" }
    val hits = when (sortOrderValue) {
        "schemename-asc" -> {
            if (viewModel.allStoredSchemesAscList.isEmpty()) viewModel.allStoredSchemesAscList.addAll(viewModel.allStoredSchemesList)
            // Ascending order compares names as they are, so case matters, while the descending
            // branch below ignores case.
            viewModel.allStoredSchemesAscList.sortWith(compareBy<SchemeHitsItem> { it.fields.schemeName })
            viewModel.allStoredSchemesAscList
        }
        "schemename-desc" -> {
            if (viewModel.allStoredSchemesDescList.isEmpty()) viewModel.allStoredSchemesDescList.addAll(viewModel.allStoredSchemesList)
            viewModel.allStoredSchemesDescList.sortWith(compareByDescending<SchemeHitsItem, String>(String.CASE_INSENSITIVE_ORDER) { it.fields.schemeName ?: "" })
            viewModel.allStoredSchemesDescList
        }
        else -> {
            viewModel.allStoredSchemesList
        }
    }
    if (viewModel.allStoredFacetList.isEmpty()) viewModel.allStoredFacetList.addAll((viewModel.storageRepository as AppRepository).schemesFacets.filterNotNull())
    // The end index is capped at the full list size; for example 23 schemes with limit 10 and
    // offset 20 gives 23.
    val toIndex = if ((limit + offset) > viewModel.allStoredSchemesList.size) viewModel.allStoredSchemesList.size else (limit + offset)
    val roundedNumber = DecimalFormat("#")
    roundedNumber.roundingMode = RoundingMode.CEILING
    // Page count: limit schemes per page, rounded up
    var totalPage = roundedNumber.format(viewModel.allStoredSchemesList.size.toFloat() / limit.toFloat()).toInt()
    var currentPage = (offset / limit).toFloat()
    var schemesList = hits.slice(offset until toIndex)
    // An offset past the end yields an empty slice, and the page is then reported as the last page
    // number.
    if (schemesList.isEmpty()) {
        schemesList = listOf();
        currentPage = totalPage.toFloat()
    }
    val data = SchemeListResponseData.Data(
            (viewModel.storageRepository as AppRepository).schemesFacets.filterNotNull(),
            SchemeHitsResponse(schemesList, schemesList, viewModel.createSchemeHitsPage(offset, limit, currentPage, totalPage,
                    viewModel.getStringSharedPref("pref_total_schemes_stats", viewModel.allStoredSchemesList.size.toString()).toInt())), sortOrderValue, SchemeListResponseData.Data.Summary(emptyList(), emptyList(), "", emptyList(), viewModel.allStoredSchemesList.size))

    viewModel.liveDataList.postValue(SuccessResource(SchemeListResponseData(data, "", "", "", 200)))
}
