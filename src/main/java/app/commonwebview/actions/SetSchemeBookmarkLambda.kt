/*
 * Sends a bookmark set or unset request through the API repository and passes each value of the
 * returned flow to a SchemeBookmarkCollector for the item. Invoke suspends until that flow
 * completes.
 */
package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks.SchemeBookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityViewModel

class SetSchemeBookmarkLambda(
    private val viewModel: CommonWebViewActivityViewModel,
    private val request: SchemeBookmarkRequest,
    private val item: SchemeHitsItem,
) {
    suspend operator fun invoke() {
        viewModel.apiRepository.setUnsetSchemeBookmark(request).collect(
            SchemeBookmarkCollector(viewModel, item))
    }
}
