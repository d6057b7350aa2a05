/*
 * Builds a Pager for the query from the repository's default page config and
 * SearchRepositoryFactory. It caches the pager's flow in the view model's scope and passes each
 * PagingData to SearchScreenEventCollector.
 */
package app.torvolin.coroutines

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel

class SearchPagingLambda(
    private val viewModel: SearchViewModel,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pager = Pager(
            viewModel.apiRepository.getDefaultPageConfig(),
            pagingSourceFactory = SearchRepositoryFactory(query, viewModel)
        )
        // collect suspends the caller for as long as this flow keeps producing pages.
        pager.flow
            .cachedIn(viewModel.viewModelScope)
            .collect(SearchScreenEventCollector(viewModel))
    }
}
