/*
 * Makes the same request as FilteredSchemeAllFetcher, with the filter JSON URL-encoded as UTF-8
 * and sorted by "schemename-asc". It passes 100 instead of 1000 as the last argument and collects
 * into the plain collector rather than the bookmark one.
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
 * Fetches up to 100 schemes matching the given filter, sorted by name,
 * and hands the results to [RecommendedSchemesListCollector].
 */
class FilteredSchemeListFetcher(
    private val viewModel: SchemeDashboardViewModel,
    private val filterJsonArray: JSONArray
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = fetch()

    /**
     * collect suspends until the repository flow completes, so the caller's coroutine stays busy
     * for the whole load.
     */
    suspend fun fetch() {
        (viewModel.apiRepository as UmangRepository).getSchemeList2(
            URLEncoder.encode(filterJsonArray.toString(), StandardCharsets.UTF_8.toString()),
            "",
            "schemename-asc",
            0,
            100
        ).map { it.toResource() }.collect(RecommendedSchemesListCollector(viewModel, filterJsonArray))
    }
}
