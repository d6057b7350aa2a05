/*
 * Exposes the storage repository's schemesBookmarkData as a suspend function of an unused
 * coroutine scope. It mirrors SchemeBookmarkFetcher, which reads schemeBookmarkData instead, so
 * check which one a caller needs.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

class SchemesBookmarkFetcher(
    private val viewModel: SchemeDashboardViewModel,
) : suspend (CoroutineScope) -> List<SchemeHitsItem> {
    override suspend fun invoke(coroutineScope: CoroutineScope): List<SchemeHitsItem> = invoke()


    suspend operator fun invoke(): List<SchemeHitsItem> =
        viewModel.storageRepository.schemesBookmarkData
}
