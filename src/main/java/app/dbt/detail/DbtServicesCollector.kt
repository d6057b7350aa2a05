/*
 * Fetches the services of one scheme and feeds each response to SchemeResponseCollector. The class
 * is itself a suspend (CoroutineScope) -> Unit, so it can be passed straight to a coroutine
 * builder; the scope is ignored and the work runs in the no-argument invoke.
 */
package app.dbt.detail

import kotlinx.coroutines.flow.Flow
import app.api.Resource
import kotlinx.coroutines.CoroutineScope
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.veltelio.schemedetail.CydaRelDetailsViewModel

class DbtServicesCollector(
    private val viewModel: CydaRelDetailsViewModel,
    private val schemeData: CydaRelData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()

    suspend operator fun invoke() {
        // The cast throws if apiRepository is not a UmangRepository, a null schemeId requests with
        // an empty string, and collect suspends until the flow completes.
        val responseFlow = (viewModel.apiRepository as UmangRepository)
            .getVelteLioServices(schemeData.schemeId ?: "")
        
        (responseFlow as Flow<Resource<CydaRelResponse<*>>>).collect(SchemeResponseCollector(viewModel, schemeData))
    }
}
