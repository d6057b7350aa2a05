package app.schemelist

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListViewModel

/**
 * Fills the view model's scheme list with the stored recommended schemes when it is empty.
 */
class LoadRecommendedSchemesLambda(
    private val viewModel: AllSchemeListViewModel
) {

    suspend fun execute() {
        // A list that is already non-empty is kept. Stored data only fills an empty list, and it
        // replaces the list rather than being merged into it.
        if (viewModel.allSchemeHitsItemList.isEmpty()) {
            viewModel.allSchemeHitsItemList = (viewModel.storageRepository as AppRepository).schemeRecommendedData
        }
    }
}
