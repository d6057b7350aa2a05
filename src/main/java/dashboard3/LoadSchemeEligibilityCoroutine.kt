package dashboard3

import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

class LoadSchemeEligibilityCoroutine(private val viewModel: HomeDashboardActivityViewModel) {

    suspend fun run() {
        val apiResponse = viewModel.apiRepository.getSchemeEligibilityConfigList()
        // Collection errors are not caught here and reach the caller.
        apiResponse.collect(EligibilityConfigCollector(viewModel))
    }
}
