package app.scheme.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

class EligibilityConfigLoader(
    private val viewModel: SchemeDashboardViewModel,
) {

    suspend operator fun invoke() {
        // Suspends until the flow completes; EligibilityConfigCollector handles each emission.
        viewModel.apiRepository.getSchemeEligibilityConfigList()
            .collect(
                EligibilityConfigCollector(viewModel)
            )
    }
}
