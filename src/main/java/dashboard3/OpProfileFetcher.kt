/*
 * Collects the getOpFetchProfile flow into a DashboardConfigCollector. fetch suspends until that
 * flow finishes, and the cast throws if the repository is not an UmangRepository.
 */
package dashboard3

import android.content.Context
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

class OpProfileFetcher(
    private val viewModel: HomeDashboardActivityViewModel,
    private val context: Context
) {
    suspend fun fetch() {
        val repo = viewModel.apiRepository as UmangRepository
        repo.getOpFetchProfile().collect(
            DashboardConfigCollector(viewModel, context)
        )
    }
}
