/*
 * Suspends while it collects the repository's model pipeline flow, using a DashboardUiEvent built
 * for the view model as the collector.
 */
package app.login

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

class ModelPipelineCollector(private val viewModel: BaseViewModel) {

    suspend fun run() {
        (viewModel.apiRepository as UmangRepository)
            .modelPipelineData
            .collect(DashboardUiEvent(viewModel))
    }
}
