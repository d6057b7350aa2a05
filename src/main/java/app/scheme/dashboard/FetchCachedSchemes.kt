package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

/**
 * Fetches the cached scheme list from the API.
 *
 * The Main logic :
 * - Calls `getCacheSchemeList` (max 1000 results, sort: multiple_sort)
 * - Passes the result flow to [AllSchemesCollector]
 *
 * @param viewModel [SchemeDashboardViewModel] Used to access the API repository.
 * @param refresh    [Boolean] Passed through to [AllSchemesCollector].
 */
class FetchCachedSchemes(
    private val viewModel: SchemeDashboardViewModel,
    private val refresh: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()

    /**
     * Asks for offset 0 and at most 1000 results in one page, sorted by multiple_sort. refresh
     * never reaches the request; only AllSchemesCollector sees it.
     */
    suspend operator fun invoke() {
        (viewModel.apiRepository as UmangRepository).getCacheSchemeList("", "", "multiple_sort", 0, 1000)
            .collect(AllSchemesCollector(viewModel, refresh))
    }
}
