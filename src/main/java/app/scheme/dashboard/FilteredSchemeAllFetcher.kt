/*
 * Requests schemes for a filter, sending the filter JSON URL-encoded as UTF-8, an empty second
 * argument, the "schemename-asc" sort, and 0 and 1000 as the last two numbers. Each emission is
 * mapped to a resource and fed to the bookmark collector, which also receives the raw filter.
 */
package app.scheme.dashboard

import kotlinx.coroutines.flow.map
import app.dashboard.toResource
import kotlinx.coroutines.CoroutineScope
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import org.json.JSONArray

/**
 * Fetches up to 1000 schemes matching the given filter, sorted by name,
 * and hands the results to [RecommendedSchemesListBookmarkCollector].
 */
class FilteredSchemeAllFetcher(
    private val viewModel: SchemeDashboardViewModel,
    private val filterJsonArray: JSONArray
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = fetchAll()

    suspend fun fetchAll() {
        (viewModel.apiRepository as UmangRepository).getSchemeList2(
            URLEncoder.encode(filterJsonArray.toString(), StandardCharsets.UTF_8.toString()),
            "",
            "schemename-asc",
            0,
            1000
        ).map { it.toResource() }.collect(RecommendedSchemesListBookmarkCollector(viewModel, filterJsonArray))
    }
}
