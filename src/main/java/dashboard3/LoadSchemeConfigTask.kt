package dashboard3

import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

class LoadSchemeConfigTask(private val viewModel: HomeDashboardActivityViewModel) {
    suspend fun run() {
        val apiResponse = viewModel.apiRepository.getSchemeConfigList()
        // No try here, so collection errors reach the caller's coroutine.
        apiResponse.collect(SchemeConfigCollector(viewModel))
    }
}
