/*
 * Collects the full scheme-list flow from the API, wraps each emission as a Resource and passes it
 * to a SchemeDataCollector.
 */
package app.scheme.dashboard

import kotlinx.coroutines.flow.map
import app.dashboard.toResource
import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

// Fetch all schemes
class FetchSchemeListCoroutine(private val viewModel: SchemeDashboardViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()

    suspend operator fun invoke() {
        // The arguments are fixed, so every run issues the same request.
        viewModel.apiRepository.getSchemeList2("", "", "multiple_sort", 0, 1100).map { it.toResource() }.collect(SchemeDataCollector(viewModel))
    }
}
