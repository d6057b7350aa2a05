/*
 * Suspending task that fetches the scheme config list and hands the response to collectAsResources
 * with a SchemeConfigCollector.
 */
package dashboard3

import dashboard.collectAsResources

import app.repository.UmangRepository

import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

class LoadSchemeConfigTask(private val viewModel: HomeDashboardActivityViewModel) {
    /**
     * There is no try/catch here, so a failed cast or fetch propagates to the calling coroutine.
     */
    suspend fun run() {
        val apiResponse = (viewModel.apiRepository as UmangRepository).getSchemeConfigList()
        apiResponse.collectAsResources(SchemeConfigCollector(viewModel))
    }
}
