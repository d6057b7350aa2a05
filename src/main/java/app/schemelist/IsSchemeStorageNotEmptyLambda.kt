package app.schemelist

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListViewModel

/**
 * Tells whether the storage repository holds any schemes.
 */
class IsSchemeStorageNotEmptyLambda(
    private val viewModel: AllSchemeListViewModel
) {

    suspend fun execute(): Boolean {
        // True when the stored allSchemes has at least one item. The cast throws if
        // storageRepository is not an AppRepository.
        return (viewModel.storageRepository as AppRepository).getAllSchemes().isNotEmpty()
    }
}
