/*
 * Stores the recommended SchemeHitsItem list given at construction through the storage repository.
 * The scope parameter is unused, and the call runs in the invoking coroutine.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

// Save recommended list to storage
class SaveRecommendedListCoroutine(private val viewModel: SchemeDashboardViewModel, private val recommendedList: List<SchemeHitsItem>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()

    suspend fun invoke() {
        viewModel.storageRepository.updateSchemeRecommendedData(recommendedList)
    }
}
