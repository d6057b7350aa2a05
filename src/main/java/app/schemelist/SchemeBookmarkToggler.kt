/*
 * Toggles a scheme's bookmark by matching slugs and returns whether the change happened, together
 * with a string resource to show. A new bookmark is refused once five exist. Removing one clears
 * the flag on both the stored item and the passed item, then saves the shortened list.
 */
package app.schemelist

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListViewModel

internal suspend fun SchemeBookmarkToggler(viewModel: AllSchemeListViewModel, item: SchemeHitsItem): Pair<Boolean, Int> {
    val bookmarks = viewModel.getSchemeBookmarksList() as ArrayList<SchemeHitsItem>
    val hitsItem = bookmarks.firstOrNull { it.fields.slug == item.fields.slug }
    if (hitsItem == null) {
        // No more than five schemes can be bookmarked
        if (bookmarks.size >= 5) return Pair(false, R.string.scheme_bookmark_maxlimit_num)
        item.isBookmark = true
        viewModel.addSchemeBookmark(item, bookmarks)
        return Pair(true, R.string.done)
    }
    hitsItem.isBookmark = false
    item.isBookmark = false
    bookmarks.remove(hitsItem)
    (viewModel.storageRepository as AppRepository).updateSchemeBookmarkData(bookmarks)
    return Pair(true, R.string.undone)
}
