/*
 * Runs the same request and toResource mapping as EligibilityConfigLoader but ends in an
 * EligibilityConfigSaver instead of an EligibilityConfigCollector. The only difference between the
 * two is which collector gets the emissions.
 */
package app.scheme.dashboard

import kotlinx.coroutines.flow.map
import app.dashboard.toResource
import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

/**
 * Re-fetches the eligibility-config list using the repository and forwards
 * the emissions to an [EligibilityConfigSaver].
 */
class EligibilityConfigReloader(
    private val viewModel: SchemeDashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and both call forms behave the same.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()


    operator suspend fun invoke() {
        viewModel.apiRepository.getSchemeEligibilityConfigList().map { it.toResource() }
            .collect(
                EligibilityConfigSaver(viewModel)
            )
    }
}
