/*
 * Suspending wrapper that forwards one call to the view model's issued docs fetch.
 */
package globalsearch

import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchViewModel

class IssuedDocsContinuation(private val viewModel: GlobalSearchViewModel) {
    suspend fun fetchIssuedDocs() {
        viewModel.fetchIssuedDocsList()
    }
}
