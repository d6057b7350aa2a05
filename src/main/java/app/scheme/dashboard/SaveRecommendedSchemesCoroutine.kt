/*
 * Stores a whole SchemeHitsResponse as recommended data, using the response overload of
 * updateSchemeRecommendedData. The scope is ignored, and the write runs in the caller's coroutine.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHitsResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

// Save recommended schemes to storage
class SaveRecommendedSchemesCoroutine(private val viewModel: SchemeDashboardViewModel, private val response: SchemeHitsResponse) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()

    suspend fun invoke() {
        viewModel.storageRepository.updateSchemeRecommendedData(response)
    }
}
