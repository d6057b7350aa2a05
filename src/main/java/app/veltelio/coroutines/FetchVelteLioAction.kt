package app.veltelio.coroutines

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.veltelio.schemelist.CydaRelListViewModel

/**
 * Loads the DBT schemes from the API and collects them into the view model.
 */
class FetchVelteLioAction(
    private val viewModel: CydaRelListViewModel
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException unless apiRepository is an ApiRepositoryImpl; collect
        // suspends until the flow completes.
        val flow = (viewModel.apiRepository as UmangRepository)
            .getVelteLio()
        flow.collect(SchemeStateCollector(viewModel))
    }
}
