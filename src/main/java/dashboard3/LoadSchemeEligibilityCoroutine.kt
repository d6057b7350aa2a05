/*
 * Fetches the scheme eligibility config list from the repository and passes it to an
 * EligibilityConfigCollector through collectAsResources.
 */
package dashboard3

import dashboard.collectAsResources

import app.repository.UmangRepository

import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

class LoadSchemeEligibilityCoroutine(private val viewModel: HomeDashboardActivityViewModel) {

    /**
     * Exceptions from the cast or the fetch are not caught here and reach the caller.
     */
    suspend fun run() {
        val apiResponse = (viewModel.apiRepository as UmangRepository).getSchemeEligibilityConfigList()
        apiResponse.collectAsResources(EligibilityConfigCollector(viewModel))
    }
}
