package app.torvolin.coroutines

import app.api.ApiError2
import app.api.ApiSuccess
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel
import kotlinx.coroutines.delay

/**
 * Search keyword collector - handles debounced search logic
 */
suspend fun searchKeywordCollector(viewModel: SearchViewModel) {
    // Empty keyword - emit empty event
    if (viewModel.keyword.isEmpty()) {
        viewModel._elasticSearchEvents.emit(SearchKeywordEmpty)
        return
    }

    // Keyword too short - ignore
    if (viewModel.keyword.length < 3) {
        // One or two characters emit nothing, so the last search event stays in effect.
        return
    }

    // Debounce delay
    delay(700)

    // Emit loading state
    viewModel._elasticSearchEvents.emit(SearchLoading)

    // Perform search
    val result = (viewModel.apiRepository as UmangRepository).searchInTorvolinElasticSearch(viewModel.keyword)

    // Handle result
    if (result is ApiSuccess) {
        val issuers = result.data
        // An empty success is reported as SearchNoResults rather than as an empty result list.
        if (issuers.isEmpty()) {
            viewModel._elasticSearchEvents.emit(SearchNoResults)
        } else {
            viewModel._elasticSearchEvents.emit(SearchResults(issuers))
        }
    } else if (result is ApiError2) {
        viewModel._elasticSearchEvents.emit(SearchError(result))
    }
}
