/*
 * Flips a scheme's bookmark state in the view model's stored bookmark list, matching by slug. It
 * returns whether anything changed, plus an Int chosen for each of three outcomes.
 */
package schemelist

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel

class ToggleBookmarkLambda(private val viewModel: SchemeListViewModel, private val item: SchemeHitsItem) {
    suspend operator fun invoke(): Pair<Boolean, Int> {
        // The list is changed in place below, so the cast must hold or it throws.
        val bookmarks = viewModel.getSchemeBookmarksList() as ArrayList<SchemeHitsItem>
        val existing = bookmarks.firstOrNull { it.fields.slug == item.fields.slug }
        return if (existing == null) {
            // New bookmarks are refused once five are stored. At size 5 nothing changes and false
            // is returned.
            if (bookmarks.size >= 5) {
                Pair(false, 2132017551)
            } else {
                item.isBookmark = true
                // addSchemeBookmark receives the item with its flag already set.
                viewModel.addSchemeBookmark(item, bookmarks)
                Pair(true, 2132017341)
            }
        } else {
            // Matching is by slug, so the stored copy is removed; both it and item are cleared.
            existing.isBookmark = false
            item.isBookmark = false
            // On this path the shortened list is written back through AppRepository here, not
            // through a view model method.
            bookmarks.remove(existing)
            (viewModel.storageRepository as AppRepository).updateSchemeBookmarkData(bookmarks)
            Pair(true, 2132019152)
        }
    }
}
