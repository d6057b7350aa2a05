/*
 * Writes the list given at construction to the view model's storage repository as the scheme
 * bookmark data.
 */
package app.schemelist

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListViewModel

/**
 * Saves the given scheme bookmark list in the storage repository.
 */
class UpdateBookmarkListLambda(
    private val viewModel: AllSchemeListViewModel,
    private val list: List<SchemeHitsItem>
) {

    /**
     * storageRepository must be an AppRepository, or the cast throws ClassCastException.
     */
    suspend fun execute() {
        (viewModel.storageRepository as AppRepository).updateSchemeBookmarkListData(list)
    }
}
