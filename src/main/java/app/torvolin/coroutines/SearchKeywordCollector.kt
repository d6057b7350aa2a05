/*
 * Runs one search pass for the current keyword. An empty keyword emits LoginInitLoadingState, and
 * one or two characters do nothing. Longer keywords wait 700 ms, query the repository and emit
 * loaded, empty or idle events.
 */
package app.torvolin.coroutines

import app.api.ApiError2
import app.api.ApiSuccess
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel
import kotlinx.coroutines.delay
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinElasticSearchItem

/**
 * Search keyword collector - handles debounced search logic
 */
suspend fun searchKeywordCollector(viewModel: SearchViewModel) {
    // Empty keyword - emit empty event
    if (viewModel.keyword.isEmpty()) {
        viewModel._elasticSearchEvents.emit(LoginInitLoadingState.INSTANCE)
        return
    }

    // Keyword too short - ignore
    if (viewModel.keyword.length < 3) {
        // Nothing is emitted, so the last emitted event stays current.
        return
    }

    // Debounce delay
    delay(700)

    // Emit loading state
    viewModel._elasticSearchEvents.emit(DocsEmptyState.INSTANCE)

    // Perform search
    val result = (viewModel.apiRepository as UmangRepository).searchInTorvolinElasticSearch(viewModel.keyword)

    // Handle result
    if (result is ApiSuccess) {
        // The cast is unchecked, so wrong element types fail only when items are used.
        @Suppress("UNCHECKED_CAST")
        val issuers = result.data as List<TorvolinElasticSearchItem>
        if (issuers.isEmpty()) {
            viewModel._elasticSearchEvents.emit(SearchEmpty.INSTANCE)
        } else {
            viewModel._elasticSearchEvents.emit(SearchLoaded(issuers))
        }
    } else if (result is ApiError2) {
        // The error's details are dropped.
        viewModel._elasticSearchEvents.emit(SearchIdle.INSTANCE)
    }
}
