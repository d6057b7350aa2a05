/*
 * Wraps a bookmark save as a suspend lambda that takes a CoroutineScope, so a coroutine launcher
 * can run it. Invoking it writes the given list through the view model's storage repository.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

class BookmarkSaver(private val viewModel: SchemeDashboardViewModel, private val bookmarks: MutableList<SchemeHitsItem>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = save()

    suspend fun save() {
        (viewModel.storageRepository as AppRepository).updateSchemeBookmarkData(bookmarks)
    }
}
