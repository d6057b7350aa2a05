package app.schemelist

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListViewModel

/**
 * Reads the scheme bookmark data from the storage repository.
 */
class GetSchemeBookmarksLambda(
    private val viewModel: AllSchemeListViewModel
) {

    /**
     * The cast throws ClassCastException if storageRepository is not an AppRepository.
     */
    suspend fun execute() = (viewModel.storageRepository as AppRepository).schemeBookmarkData
}
