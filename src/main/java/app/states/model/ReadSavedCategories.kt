package app.states.model

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel.StateServiceViewModel

/**
 * Reads the user's previously-saved category filters from local storage.
 *
 * @return null if no filters are saved. Otherwise the raw comma-separated
 *         categories string, so the caller can split it as needed.
 */
fun readSavedCategories(viewModel: StateServiceViewModel): String? {

    // The key must match the one used when saving; with nothing saved, the null default is
    // returned.
    return (viewModel.storageRepository as AppRepository).getStringSharedPreference(
            "categoriesToFilter",
            null
        )

}
