/*
 * Adds or removes one scheme in the stored bookmark list, matching entries by slug, and reports
 * (success, string resource id, action label). The whole list is read from the view model, changed
 * in memory and written back through the storage repository in one call.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

/**
 * Helper class that encapsulates the bookmark toggle logic (at most 5 bookmarks).
 * Returns a Triple of (success, message string resource, action label).
 */
class BookmarkToggleTask(
    private val viewModel: SchemeDashboardViewModel,
    private val item: SchemeHitsItem
) : suspend (CoroutineScope) -> Triple<Boolean, Int, String> {
    override suspend fun invoke(coroutineScope: CoroutineScope): Triple<Boolean, Int, String> = toggle()


    suspend fun toggle(): Triple<Boolean, Int, String> {
        val schemeBookmarkList = viewModel.getSchemeBookmarkList() as MutableList<SchemeHitsItem>
        val existingSchemeItem = schemeBookmarkList.firstOrNull { it.fields.slug == item.fields.slug }
        return if (existingSchemeItem == null) {
            // Adding is refused once five bookmarks exist: with five stored, a new slug returns
            // false, the limit message and an empty label, and nothing is written.
            if (schemeBookmarkList.size >= 5) {
                Triple(false, R.string.txt_maximum_bookmark_allowed, "")
            } else {
                item.isBookmark = true
                schemeBookmarkList.add(item)
                (viewModel.storageRepository as AppRepository)
                    .updateSchemeBookmarkData(schemeBookmarkList)
                Triple(true, R.string.txt_bookmark_added, "Bookmark Add")
            }
        } else {
            // The stored entry, not the passed item, is flagged and removed, so the passed item's
            // own flag is left unchanged.
            existingSchemeItem.isBookmark = false
            schemeBookmarkList.remove(existingSchemeItem)
            (viewModel.storageRepository as AppRepository)
                .updateSchemeBookmarkData(schemeBookmarkList)
            Triple(true, R.string.txt_bookmark_removed, "Bookmark Remove")
        }
    }
}
