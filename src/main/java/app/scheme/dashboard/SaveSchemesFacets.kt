package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

/**
 * A single-use action class that persists the provided
 * list of [SchemeFacetResponse] into local storage.
 *
 * @param viewModel A reference to the [SchemeDashboardViewModel]. Provides access to the storage repository.
 * @param facets    The list of facet data to persist into local storage.
 */
class SaveSchemesFacets(
    private val viewModel: SchemeDashboardViewModel,
    private val facets: List<SchemeFacetResponse>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()

    /**
     * storageRepository must be an AppRepository, or the cast throws ClassCastException before any
     * facet is saved. The list is passed on exactly as given.
     */
    suspend operator fun invoke() {
        (viewModel.storageRepository as AppRepository).updateSchemesFacets(facets)
    }
}
