/*
 * Reads schemesBookmarkData from the view model's storage repository and returns it unchanged.
 */
package app.schemelist

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListViewModel

/**
 * Reads the bookmarked schemes from the storage repository.
 */
class GetBookmarkedSchemesLambda(
    private val viewModel: AllSchemeListViewModel
) {

    /**
     * Throws ClassCastException if storageRepository is not an AppRepository.
     */
    suspend fun execute(): List<SchemeHitsItem> {
        return (viewModel.storageRepository as AppRepository).schemesBookmarkData
    }
}
