/*
 * Runs a global search when invoked as a suspend function: it converts the app's language code,
 * asks the repository for results using the query, search type and exact-match flag, and then
 * collects them.
 */
package globalsearch

import dashboard.collectAsResources
import app.helpers.getReverseLanguageCode
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchViewModel

class GlobalSearchFetchLambda(
    private val viewModel: GlobalSearchViewModel,
    private val query: String,
    private val searchType: String,
    private val isExact: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        val languageCode = getReverseLanguageCode(UmangApplication.languageCode)
        val flowResponse = (viewModel.apiRepository as UmangRepository).getSearchResult(
            query, languageCode, searchType, isExact
        )
        // The flow is consumed here, so results reach the view model only through
        // SearchListFlowCollector.
        flowResponse.collectAsResources(SearchListFlowCollector(viewModel))
    }
}
