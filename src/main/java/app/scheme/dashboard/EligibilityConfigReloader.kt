package app.scheme.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

/**
 * Re-fetches the eligibility-config list using the repository and forwards
 * the emissions to an [EligibilityConfigSaver].
 */
class EligibilityConfigReloader(
    private val viewModel: SchemeDashboardViewModel,
) {

    /**
     * Unlike EligibilityConfigLoader, emissions go to EligibilityConfigSaver; suspends until the
     * flow completes.
     */
    operator suspend fun invoke() {
        viewModel.apiRepository.getSchemeEligibilityConfigList()
            .collect(
                EligibilityConfigSaver(viewModel)
            )
    }
}
