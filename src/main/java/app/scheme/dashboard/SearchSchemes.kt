package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

/**
 * Single-use action to search schemes by a free-text query.
 *
 * The Main logic :
 * - Reads the selected locale from [UmangApplication.selectedLocaleGlobal]
 * - Calls the search API via [UmangRepository.searchScheme] with query and locale
 * - Hands the result flow to [SearchResultsCollector]
 *
 * @param viewModel [SchemeDashboardViewModel] Used to access the API repository.
 * @param query     [String] The search query string.
 */
class SearchSchemes(
    private val viewModel: SchemeDashboardViewModel,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()

    /**
     * Throws ClassCastException if apiRepository is not a UmangRepository, before any request is
     * made.
     */
    suspend operator fun invoke() {
        // The locale is read on each call, so a change to selectedLocaleGlobal affects only later
        // searches.
        val languageCode = UmangApplication.selectedLocaleGlobal
        // NOTE: This collection suspends the calling coroutine until the flow completes.
        (viewModel.apiRepository as UmangRepository).searchScheme(query, languageCode)
            .collect(SearchResultsCollector(viewModel))
    }
}
