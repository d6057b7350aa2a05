/*
 * Saves the trending SchemeHitsItem list given at construction into the storage repository. The
 * CoroutineScope argument is not used, so the caller's coroutine does the write.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

// Save trending schemes to storage
class SaveTrendingSchemesCoroutine(private val viewModel: SchemeDashboardViewModel, private val trendingList: List<SchemeHitsItem>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()

    suspend fun invoke() {
        viewModel.storageRepository.updateSchemeTrendingData(trendingList)
    }
}
