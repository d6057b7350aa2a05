/*
 * Suspend lambda that reads cached trending schemes from the view model's storage repository. That
 * repository must be an AppRepository, or the cast throws.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

class TrendingSchemesFetcher(private val viewModel: SchemeDashboardViewModel) : suspend (CoroutineScope) -> List<SchemeHitsItem> {
    /** The stored list without null items; empty when nothing is stored. */
    override suspend fun invoke(coroutineScope: CoroutineScope): List<SchemeHitsItem> = fetch()?.filterNotNull() ?: emptyList()

    /**
     * Returns the raw stored list, which may be null or contain null items.
     */
    suspend fun fetch(): List<SchemeHitsItem?>? {
        return (viewModel.storageRepository as AppRepository).schemeTrendingData
    }
}
