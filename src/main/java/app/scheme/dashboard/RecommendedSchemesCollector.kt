/*
 * Suspend lambda that requests the recommended scheme list for a JSON array of scheme items. Each
 * mapped result goes to RecommendedSchemesWithBookmarkCollector together with the same array.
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

class RecommendedSchemesCollector(private val viewModel: SchemeDashboardViewModel, private val schemeItems: JSONArray) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = collectSchemes()

    suspend fun collectSchemes() {
        val apiRepository = viewModel.apiRepository as UmangRepository
        // The array's JSON text is URL-encoded as UTF-8 before it is passed on.
        val encoded = URLEncoder.encode(schemeItems.toString(), StandardCharsets.UTF_8.toString())
        // Passes an empty string, the sort key "schemename-asc" and the numbers 0 and 20. Each
        // emission is mapped through toResource before collection.
        apiRepository.getRecommendedSchemeList(encoded, "", "schemename-asc", 0, 20).map { it.toResource() }.collect(RecommendedSchemesWithBookmarkCollector(viewModel, schemeItems))
    }
}
