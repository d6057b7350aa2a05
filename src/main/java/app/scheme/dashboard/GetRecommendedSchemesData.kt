package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

/**
 * Retrieves the cached recommended schemes data from local storage.
 *
 * @param viewModel A reference to the [SchemeDashboardViewModel] Used to access the storage repository.
 */
class GetRecommendedSchemesData(private val viewModel: SchemeDashboardViewModel) : suspend (CoroutineScope) -> List<SchemeHitsItem> {
    override suspend fun invoke(coroutineScope: CoroutineScope): List<SchemeHitsItem> = invoke()

    /**
     * Reads local storage only, with no API call. storageRepository must be an AppRepository, or
     * the cast throws ClassCastException.
     */
    suspend operator fun invoke(): List<SchemeHitsItem> =
        (viewModel.storageRepository as AppRepository).schemesRecommendedData?.recommendedSchemeHitsItemList ?: emptyList()
}
