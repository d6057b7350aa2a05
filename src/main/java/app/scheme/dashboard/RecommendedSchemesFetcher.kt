/*
 * Suspend lambda that reads cached recommended-scheme data from the view model's storage
 * repository. That repository must be an AppRepository, or the cast throws.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.recommended.SchemesRecommendedData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

class RecommendedSchemesFetcher(private val viewModel: SchemeDashboardViewModel) : suspend (CoroutineScope) -> SchemesRecommendedData {
    /** The stored data, or an empty one when nothing is stored. */
    override suspend fun invoke(coroutineScope: CoroutineScope): SchemesRecommendedData = fetch() ?: SchemesRecommendedData()

    /**
     * Returns null when nothing is stored; invoke turns that into a usable value.
     */
    suspend fun fetch(): SchemesRecommendedData? {
        return (viewModel.storageRepository as AppRepository).schemesRecommendedData
    }
}
