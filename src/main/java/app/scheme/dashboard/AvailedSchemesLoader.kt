/*
 * Requests availed schemes from the API repository and passes every emission of the returned flow
 * to an AvailedSchemesCollector. That collector is built from the view model and the possibly null
 * response.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

class AvailedSchemesLoader(
    private val viewModel: SchemeDashboardViewModel,
    private val response: SchemeAvailedResponse?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()


    suspend operator fun invoke() {
        // Uses the fixed arguments 0, 100 and "success". It suspends until the flow completes.
        viewModel.apiRepository.getAvailedSchemes(0, 100, "success")
            .collect(
                AvailedSchemesCollector(viewModel, response)
            )
    }
}
