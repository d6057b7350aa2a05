/*
 * Fetches the dashboard banner list from the API repository for the literal "5" and feeds each
 * emission to a BannerCollector bound to the view model.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

class DashboardBannerLoader(
    private val viewModel: SchemeDashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()


    suspend operator fun invoke() {
        // Collection suspends the caller until the flow ends.
        viewModel.apiRepository.fetchDashboardBannerList(
            "5",
        )
        .collect(
                BannerCollector(viewModel)
            )
    }
}
