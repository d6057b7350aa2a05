/*
 * Writes the bookmark list given at construction into storage with updateSchemeBookmarkListData.
 * The scope argument is unused, and the write runs in the invoking coroutine.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

// Save scheme bookmark list to storage
class UpdateBookmarksCoroutine(private val viewModel: SchemeDashboardViewModel, private val bookmarks: List<SchemeHitsItem>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()

    suspend fun invoke() {
        viewModel.storageRepository.updateSchemeBookmarkListData(bookmarks)
    }
}
