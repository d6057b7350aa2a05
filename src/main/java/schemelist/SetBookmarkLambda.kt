/*
 * Sends a bookmark set-or-unset request through the view model's API repository, cast to
 * UmangRepository. It then collects the returned flow with a BookmarkToggleCollector, which gets
 * the item, the list and the view model.
 */
package schemelist

import app.repository.ApiRepository
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks.SchemeBookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel

class SetBookmarkLambda(
    private val viewModel: SchemeListViewModel,
    private val request: SchemeBookmarkRequest?,
    private val item: SchemeHitsItem?,
    private val list: ArrayList<SchemeHitsItem?>?,
) {
    /**
     * A null request throws before the repository call. A null item throws after the flow is built
     * but before it is collected. list may stay null. The call suspends until collection ends.
     */
    suspend operator fun invoke() {
        val apiRepository: ApiRepository = viewModel.apiRepository
        (apiRepository as UmangRepository).setUnsetSchemeBookmark(request!!)
            .collect(BookmarkToggleCollector(item!!, list, viewModel))
    }
}
