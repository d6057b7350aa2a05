/*
 * Calls the dashboard loads in order (cached schemes, configs, location, facets, availed schemes)
 * inside supervisorScope. The refresh flag goes only to the cached-scheme and location calls.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel
import kotlinx.coroutines.supervisorScope

/**
 * Runs the dashboard data loading calls inside a supervisorScope.
 */
class SupervisedDashboardLoader(
    private val viewModel: SchemeDashboardViewModel,
    private val refresh: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = load()

    suspend fun load() {
        // supervisorScope returns only after every coroutine started inside it has finished.
        supervisorScope {
            viewModel.getAllCacheSchemeData(refresh)
            viewModel.getSchemeAllConfigs()
            viewModel.getLocation(refresh)
            viewModel.getAllFacetsData()
            viewModel.getAvailedSchemes()
        }
    }
}
