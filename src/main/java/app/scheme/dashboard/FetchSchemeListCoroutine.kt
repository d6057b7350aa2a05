package app.scheme.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

// Fetch all schemes
class FetchSchemeListCoroutine(private val viewModel: SchemeDashboardViewModel) {
    suspend operator fun invoke() {
        // Results reach the view model through SchemeDataCollector, not a return value.
        viewModel.apiRepository.getSchemeList2("", "", "multiple_sort", 0, 1100).collect(SchemeDataCollector(viewModel))
    }
}
