package app.scheme.dashboard

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.recommended.SchemesRecommendedData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

class RecommendedSchemesFetcher(private val viewModel: SchemeDashboardViewModel) {
    /**
     * Reads from the storage repository, not the network, and the result may be null.
     */
    suspend fun fetch(): SchemesRecommendedData? {
        return (viewModel.storageRepository as AppRepository).schemesRecommendedData
    }
}
