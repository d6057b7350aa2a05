package dashboard

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

/**
 * Collects landing stats from the repository and delegates to [LandingStatsEmitter].
 */
suspend fun landingStatsCollector(viewModel: MyUmangDashboardFragmentViewModel) {
    // Throws ClassCastException if apiRepository is not a UmangRepository.
    val repo = viewModel.apiRepository as UmangRepository
    // collect suspends here until the stats flow completes or fails.
    repo.getLandingStats().collectAsResources(LandingStatsEmitter(viewModel))
}
