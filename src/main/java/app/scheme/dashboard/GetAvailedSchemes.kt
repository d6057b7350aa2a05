package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

/**
 * Retrieves the locally stored data of schemes the user has
 * already availed from the app repository.
 *
 * @param viewModel A reference to the [SchemeDashboardViewModel]. Provides access to the storage repository.
 */
class GetAvailedSchemes(
    private val viewModel: SchemeDashboardViewModel
) : suspend (CoroutineScope) -> SchemeAvailedResponse? {
    override suspend fun invoke(coroutineScope: CoroutineScope): SchemeAvailedResponse? = invoke()

    /**
     * Returns a single SchemeAvailedResponse, not a list, from local storage only.
     * storageRepository must be an AppRepository, or the cast throws ClassCastException.
     */
    suspend operator fun invoke(): SchemeAvailedResponse? =
        (viewModel.storageRepository as AppRepository).schemeAvailedData
}
