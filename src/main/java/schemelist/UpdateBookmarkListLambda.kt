/*
 * Replaces the stored bookmark list by passing the given items to
 * AppRepository.updateSchemeBookmarkListData, through the view model's storage repository.
 */
package schemelist

import app.repository.AppRepository
import app.repository.StorageRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel

class UpdateBookmarkListLambda(
    private val viewModel: SchemeListViewModel,
    private val bookmarks: List<SchemeHitsItem>,
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException for any other StorageRepository implementation.
        val storageRepository: StorageRepository = viewModel.storageRepository
        (storageRepository as AppRepository).updateSchemeBookmarkListData(bookmarks)
    }
}
