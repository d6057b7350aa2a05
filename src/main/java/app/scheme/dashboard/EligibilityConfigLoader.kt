/*
 * Loads the eligibility config list from the API repository, converts each emission with
 * toResource and hands the result to an EligibilityConfigCollector. The coroutine scope argument
 * is ignored.
 */
package app.scheme.dashboard

import kotlinx.coroutines.flow.map
import app.dashboard.toResource
import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

class EligibilityConfigLoader(
    private val viewModel: SchemeDashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()


    suspend operator fun invoke() {
        // The map is lazy, so conversion happens only per emission while the collect below runs.
        viewModel.apiRepository.getSchemeEligibilityConfigList().map { it.toResource() }
            .collect(
                EligibilityConfigCollector(viewModel)
            )
    }
}
