/*
 * Function object that hands callers the search view model's current searchPagingSource.
 */
package app.torvolin.coroutines

import androidx.paging.PagingSource
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel

class SearchPagingSourceProvider(
    private val searchViewModel: SearchViewModel
) : () -> PagingSource<Int, Any> {

    override fun invoke(): PagingSource<Int, Any> {
        // Throws NullPointerException if searchPagingSource is still null when this is called.
        return searchViewModel.searchPagingSource!!
    }
}
