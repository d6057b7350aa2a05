package app.veltelio.coroutines

import kotlinx.coroutines.flow.Flow
import app.api.Resource
import kotlinx.coroutines.CoroutineScope
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.veltelio.schemelist.CydaRelListViewModel

/**
 * Loads the DBT schemes from the API and collects them into the view model.
 */
class FetchVelteLioAction(
    private val viewModel: CydaRelListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()

    suspend operator fun invoke() {
        // The cast throws ClassCastException unless apiRepository is an ApiRepositoryImpl; collect
        // suspends until the flow completes.
        val flow = (viewModel.apiRepository as UmangRepository)
            .getVelteLio()
        (flow as Flow<Resource<*>>).collect(SchemeStateCollector(viewModel))
    }
}
