/*
 * Requests the important update list from the API repository and collects the flow with
 * JalleDexCollector, suspending until collection finishes.
 */
package dashboard3

import dashboard.collectAsResources

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

internal suspend fun jalleDexLoader(viewModel: HomeDashboardActivityViewModel) {
    val importantUpdateList = (viewModel.apiRepository as UmangRepository).getImportantUpdateList()
    importantUpdateList
        .collectAsResources(JalleDexCollector(viewModel))
}
