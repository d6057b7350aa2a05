package app.schemelist

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks.SchemeBookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListViewModel

/**
 * Sets or unsets a scheme bookmark through the API repository and
 * collects the result with a [BookmarkEmitter].
 */
class SetBookmarkSuspendLambda(
    private val viewModel: AllSchemeListViewModel,
    private val request: SchemeBookmarkRequest,
    private val item: SchemeHitsItem,
    private val list: ArrayList<SchemeHitsItem>
) {

    /**
     * Suspends until the repository flow completes, and one BookmarkEmitter receives every emitted
     * result. The cast throws ClassCastException if apiRepository is not an ApiRepositoryImpl.
     */
    suspend fun execute() {
        (viewModel.apiRepository as UmangRepository).setUnsetSchemeBookmark(request)
            .collect(BookmarkEmitter(item, list, viewModel))
    }
}
