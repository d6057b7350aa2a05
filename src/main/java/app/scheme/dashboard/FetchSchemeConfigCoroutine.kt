/*
 * Collects the API scheme-config flow, maps each emission to a Resource and feeds it to a
 * TrendingSchemeConfigCollector for this view model.
 */
package app.scheme.dashboard

import kotlinx.coroutines.flow.map
import app.dashboard.toResource
import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

// Fetch scheme configuration
class FetchSchemeConfigCoroutine(private val viewModel: SchemeDashboardViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the work runs in the caller's coroutine.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()

    suspend fun invoke() {
        viewModel.apiRepository.getSchemeConfigList().map { it.toResource() }.collect(TrendingSchemeConfigCollector(viewModel))
    }
}
