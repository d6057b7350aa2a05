/*
 * Runs the same sequence as SupervisedDashboardLoader inside supervisorScope, adding the bookmark
 * list after the cached schemes and trending data before the availed schemes.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel
import kotlinx.coroutines.supervisorScope

/**
 * Runs the dashboard data refresh calls inside a supervisorScope,
 * loading bookmark data only for logged-in users.
 */
class SupervisedDashboardRefresher(
    private val viewModel: SchemeDashboardViewModel,
    private val refresh: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = refreshDashboard()

    suspend fun refreshDashboard() {
        supervisorScope {
            // refresh is passed only here and to getLocation.
            viewModel.getAllCacheSchemeData(refresh)
            // Guest users skip the bookmark load, while every other call runs whatever the login
            // state.
            if (viewModel.isUserLoggedIn()) {
                viewModel.getSchemeBookmarkListData()
            }
            viewModel.getSchemeAllConfigs()
            viewModel.getLocation(refresh)
            viewModel.getAllFacetsData()
            viewModel.getAllTrendingSchemeData()
            viewModel.getAvailedSchemes()
        }
    }
}
