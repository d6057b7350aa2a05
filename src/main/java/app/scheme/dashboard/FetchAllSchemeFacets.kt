package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

/**
 * Action to fetch all scheme facets from the API
 *
 * The Main logic :
 * - Calls the facet API via [UmangRepository.getAllSchemeFacets]
 * - Immediately hands the flow to [FacetsCollector] to handle the API response
 *
 * Example usage in ViewModel:
 * FetchAllSchemeFacets(this).invoke()
 *
 * @param viewModel [SchemeDashboardViewModel] The ViewModel used to access the API repository
 *                  and to pass context down into the collector.
 */
class FetchAllSchemeFacets(
    private val viewModel: SchemeDashboardViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()

    /**
     * apiRepository must be a UmangRepository, or the cast throws ClassCastException before any
     * request. Every emitted result is handled only by FacetsCollector.
     */
    suspend operator fun invoke() {
        // The collect call suspends until the flow completes
        (viewModel.apiRepository as UmangRepository)
            .getAllSchemeFacets()
            .collect(FacetsCollector(viewModel))
    }
}
