/*
 * Runs as a suspend lambda that collects the API bookmark-list flow. It wraps each emission as a
 * Resource and hands it to a BookmarkCollector built with the same view model and the bookmarks
 * given here.
 */
package app.scheme.dashboard

import kotlinx.coroutines.flow.map
import app.dashboard.toResource
import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

// Fetch scheme bookmark list from API
class FetchBookmarksCoroutine(private val viewModel: SchemeDashboardViewModel, private val bookmarks: List<SchemeHitsItem>) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; this resolves to the no-argument invoke below.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()

    suspend operator fun invoke() {
        // collect suspends until the flow completes.
        viewModel.apiRepository.getSchemeBookmarkList().map { it.toResource() }.collect(BookmarkCollector(viewModel, bookmarks))
    }
}
