/*
 * Fetches search suggestions for a query and filter. It converts the app language code, requests
 * suggestions from the repository and collects each emitted resource through
 * SuggestionResultCollector, which posts the list to the view model.
 */
package globalsearch

import dashboard.collectAsResources
import app.helpers.getReverseLanguageCode
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchViewModel
import kotlinx.coroutines.CoroutineScope

class FetchSuggestionsCoroutine constructor(
        val viewModel: GlobalSearchViewModel, val query: String,
        val filter: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The cast assumes apiRepository is an UmangRepository; any other type throws
        // ClassCastException.
        val shortLanguageStr = getReverseLanguageCode(UmangApplication.languageCode)
        (viewModel.apiRepository as UmangRepository).getSuggestionResult(query, shortLanguageStr, filter).collectAsResources(SuggestionResultCollector(viewModel))
    }
}
