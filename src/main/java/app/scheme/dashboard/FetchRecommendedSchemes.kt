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
 * Fetches recommended schemes matching the given filter.
 *
 * The Main logic :
 * - Takes [filterJson] from the caller
 * - URL-encodes the filter string in this use case
 * - Hits API [UmangRepository.getRecommendedSchemeList] sorted by schemename-asc, first 20 results
 * - Everything result-related is handled by [RecommendedSchemesDataCollector]
 *
 * @param viewModel [SchemeDashboardViewModel] Used to access the API repository.
 * @param filterJson [JSONArray] Filter sent with the request.
 */
class FetchRecommendedSchemes(
    private val viewModel: SchemeDashboardViewModel,
    private val filterJson: JSONArray,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()

    /**
     * Calls the recommended scheme list API with the given filter,
     * then delegates result handling to [RecommendedSchemesDataCollector].
     */
    suspend operator fun invoke() {
        // The filter is URL-encoded as UTF-8 once, here, and the repository gets the encoded
        // string; for example "[]" becomes "%5B%5D". The collector gets the raw filterJson
        // instead. The request asks for offset 0 and at most 20 results.
        val filtUrlEncoded = URLEncoder.encode(filterJson.toString(), StandardCharsets.UTF_8.toString())
        (viewModel.apiRepository as UmangRepository).getRecommendedSchemeList(filtUrlEncoded, "", "schemename-asc", 0, 20).map { it.toResource() }
            .collect(RecommendedSchemesDataCollector(viewModel, filterJson))
    }
}
