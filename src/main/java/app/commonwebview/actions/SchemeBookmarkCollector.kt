package app.commonwebview.actions

import app.api.Resource
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies a scheme bookmark toggle once the server answers: on success the item is removed from
 * the stored bookmarks, or added when it was not bookmarked, and the view model's copy is
 * reloaded. Any other status leaves local state as it was.
 */
internal class SchemeBookmarkCollector(
    private val viewModel: CommonWebViewActivityViewModel,
    private val item: SchemeHitsItem,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((value as? Resource<*>)?.status != Resource.Status.SUCCESS) return
        val storage = viewModel.getStorageRepository()
        val bookmarks = ArrayList(storage.schemesBookmarkData.filter { it.fields.slug != item.fields.slug })
        if (!item.isBookmark) {
            bookmarks.add(item.copy(isBookmark = true))
        }
        storage.updateSchemeBookmarkListData(bookmarks)
        viewModel.updateBookmarkSchemeData(viewModel.getBookmarkSchemeData())
    }
}
