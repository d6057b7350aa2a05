package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

/**
 * A single-use action class that persists the updated list of
 * bookmarked schemes into local storage.
 *
 * @param viewModel A reference to the [SchemeDashboardViewModel], which provides access to the storage repository.
 * @param bookmarks A list of [SchemeHitsItem]s to persist as bookmarked schemes.
 */
class SaveBookmarkData(
    private val viewModel: SchemeDashboardViewModel,
    private val bookmarks: List<SchemeHitsItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()

    /**
     * storageRepository must be an AppRepository, or the cast throws ClassCastException before
     * anything is written. The list is passed on exactly as given.
     */
    suspend operator fun invoke() {
        (viewModel.storageRepository as AppRepository).updateSchemeBookmarkData(bookmarks)
    }
}
