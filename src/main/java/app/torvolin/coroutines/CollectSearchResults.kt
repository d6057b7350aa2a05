/*
 * Collects the search results flow and posts issuer document results to LiveData; other states
 * match no branch and are dropped.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel

internal suspend fun collectSearchResults(viewModel: SearchViewModel) {
    viewModel.searchResultsFlow.collect { state ->
        when (state) {
            is DocIssuerEvents.IssuerDocResults -> viewModel._issuerDocLiveData.postValue(state)
        }
    }
}
