/*
 * Supplies paging for the given query, building a new CategoryIssuersPagingSource with the view
 * model's repository on each invoke.
 */
package app.torvolin.coroutines

import androidx.paging.PagingSource
import app.paging.CategoryIssuersPagingSource
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel

/**
 * Factory for the search paging source
 */
class SearchRepositoryFactory(
    val query: String,
    private val viewModel: SearchViewModel
) : () -> PagingSource<Int, Any> {
    override fun invoke(): PagingSource<Int, Any> {
        return CategoryIssuersPagingSource(query, viewModel.apiRepository)
    }
}
