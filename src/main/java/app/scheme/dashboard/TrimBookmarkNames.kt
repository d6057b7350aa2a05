package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

/**
 * Updates any extra spaces in the scheme names present in the bookmark data
 *
 * - Retrieves the locally stored bookmark data from the app repository.
 * - Iterates through the list and trims the scheme name of each [SchemeHitsItem]
 * - Returns the modified list
 *
 * @param viewModel A reference to the [SchemeDashboardViewModel] Used to access the storage repository.
 */
class TrimBookmarkNames(private val viewModel: SchemeDashboardViewModel) : suspend (CoroutineScope) -> List<SchemeHitsItem> {
    override suspend fun invoke(coroutineScope: CoroutineScope): List<SchemeHitsItem> = invoke()

    suspend operator fun invoke(): List<SchemeHitsItem> {
        val bookmarks = (viewModel.storageRepository as AppRepository).schemeBookmarkData
        for (item in bookmarks) {
            // trim removes only leading and trailing whitespace: "  Scheme A " becomes "Scheme A".
            // A null schemeName makes !! throw, and the whole call fails.
            item.fields.schemeName = item.fields.schemeName!!.trim()
        }
        // No save call is made here. The caller receives the list with its names trimmed in place.
        return bookmarks
    }
}
