package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

/**
 * Retrieves the cached list of [SchemeFacetResponse] from local storage.
 *
 * @param viewModel A reference to the [SchemeDashboardViewModel]. Provides access to the storage repository.
 */
class GetSchemesFacets(
    private val viewModel: SchemeDashboardViewModel
) : suspend (CoroutineScope) -> List<SchemeFacetResponse> {
    override suspend fun invoke(coroutineScope: CoroutineScope): List<SchemeFacetResponse> = invoke()

    /**
     * Reads local storage only, with no API call. storageRepository must be an AppRepository, or
     * the cast throws ClassCastException.
     */
    suspend operator fun invoke(): List<SchemeFacetResponse> =
        (viewModel.storageRepository as AppRepository).schemesFacets.filterNotNull()
}
