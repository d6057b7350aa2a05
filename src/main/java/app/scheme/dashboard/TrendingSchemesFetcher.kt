package app.scheme.dashboard

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

class TrendingSchemesFetcher(private val viewModel: SchemeDashboardViewModel) {
    /**
     * Reads cached trending schemes from storage; the list and its items may be null.
     */
    suspend fun fetch(): List<SchemeHitsItem?>? {
        return (viewModel.storageRepository as AppRepository).schemeTrendingData
    }
}
