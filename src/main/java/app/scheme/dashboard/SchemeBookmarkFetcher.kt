package app.scheme.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

class SchemeBookmarkFetcher(
    private val viewModel: SchemeDashboardViewModel,
) {

    /**
     * Calls getSchemeBookmarkData, while SchemesBookmarkFetcher calls the plural
     * getSchemesBookmarkData.
     */
    suspend operator fun invoke(): List<SchemeHitsItem> =
        viewModel.storageRepository.getSchemeBookmarkData()
}
