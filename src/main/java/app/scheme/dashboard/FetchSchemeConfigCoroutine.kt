package app.scheme.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

// Fetch scheme configuration
class FetchSchemeConfigCoroutine(private val viewModel: SchemeDashboardViewModel) {
    suspend fun invoke() {
        // Config results are handled by TrendingSchemeConfigCollector as they are emitted.
        viewModel.apiRepository.getSchemeConfigList().collect(TrendingSchemeConfigCollector(viewModel))
    }
}
