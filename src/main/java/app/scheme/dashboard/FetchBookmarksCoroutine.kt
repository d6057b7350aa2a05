package app.scheme.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

// Fetch scheme bookmark list from API
class FetchBookmarksCoroutine(private val viewModel: SchemeDashboardViewModel, private val bookmarks: List<FetchSchemeBookmarkListResponse.SchemeBookmarkItem>) {
    suspend operator fun invoke() {
        // Each emitted result goes to BookmarkCollector together with the bookmark list given
        // here.
        viewModel.apiRepository.getSchemeBookmarkList().collect(BookmarkCollector(viewModel, bookmarks))
    }
}
