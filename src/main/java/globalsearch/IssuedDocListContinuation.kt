/*
 * Suspending wrapper that asks the view model for the issued document list, passing false twice.
 */
package globalsearch

import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchViewModel

class IssuedDocListContinuation(private val viewModel: GlobalSearchViewModel) {
    suspend fun fetchIssuedDocumentList() {
        viewModel.fetchIssuedDocumentList(false, false)
    }
}
