package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks.SchemeBookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

/**
 * Single-use action to send a bookmark/unbookmark request to the server.
 *
 * The Main core logic:
 * - Calls [UmangRepository.setUnsetSchemeBookmark] which returns a [Flow] of
 *   [Resource]<InternalApiResponse?> representing the server's confirmation
 * - Hands the flow to [BookmarkResultCollector] which handles
 *   SUCCESS/ERROR and posts results to [SchemeDashboardViewModel.updateBookmarkSchemesLiveData]
 *
 * @param viewModel [SchemeDashboardViewModel] Used to access the API repository.
 * @param request   [SchemeBookmarkRequest] Request sent to the server.
 * @param item      [SchemeHitsItem] The item to bookmark/unbookmark. Passed through to [BookmarkResultCollector]
 *                  so it knows which item to update in live data after the API responds.
 */
class SetSchemeBookmark(
    private val viewModel: SchemeDashboardViewModel,
    private val request: SchemeBookmarkRequest,
    private val item: SchemeHitsItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()

    /**
     * The request decides what the server does, and item.isBookmark decides the local toggle in
     * BookmarkResultCollector. Both must describe the same action, or the local list and the
     * server disagree. On success the collector mutates item.
     */
    suspend operator fun invoke() {
        (viewModel.apiRepository as UmangRepository).setUnsetSchemeBookmark(request)
            // NOTE: collect suspends the caller until the flow completes.
            // BookmarkResultCollector handles UI updates internally via live data post.
            .collect(BookmarkResultCollector(viewModel, item))
    }
}
