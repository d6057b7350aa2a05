/*
 * Wraps fetchIssuedDocumentList as a suspend callable and passes forceRefresh and silent through
 * unchanged, in that order.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel

internal class SearchFetchIssuedDocsLambda(
    private val searchViewModel: SearchViewModel,
    private val forceRefresh: Boolean,
    private val silent: Boolean
) {
    suspend operator fun invoke() {
        searchViewModel.fetchIssuedDocumentList(forceRefresh, silent)
    }
}
