package app.dbt.detail

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.veltelio.schemedetail.CydaRelDetailsViewModel

class DbtServicesCollector(
    private val viewModel: CydaRelDetailsViewModel,
    private val schemeData: CydaRelData
) {
    suspend operator fun invoke() {
        // Throws ClassCastException if apiRepository is not a UmangRepository. A null schemeId is
        // sent as "".
        val responseFlow = (viewModel.apiRepository as UmangRepository)
            .getVelteLioServices(schemeData.schemeId ?: "")
        
        // Suspends until the flow completes; each emission goes to SchemeResponseCollector.
        responseFlow.collect(SchemeResponseCollector(viewModel, schemeData))
    }
}
