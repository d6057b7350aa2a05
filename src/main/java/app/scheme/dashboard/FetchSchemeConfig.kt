package app.scheme.dashboard

import kotlinx.coroutines.flow.map
import app.dashboard.toResource
import kotlinx.coroutines.CoroutineScope
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

/**
 * Fetches the scheme configuration data from the API.
 *
 * The API response is forwarded to [SchemeConfigCollector].
 */
class FetchSchemeConfig(
    private val viewModel: SchemeDashboardViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()

    /**
     * Takes no filter or paging arguments. apiRepository must be a UmangRepository, or the cast
     * throws.
     */
    suspend operator fun invoke() {
        (viewModel.apiRepository as UmangRepository).getSchemeConfigList().map { it.toResource() }
            .collect(SchemeConfigCollector(viewModel))
    }
}
