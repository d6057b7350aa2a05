package app.repository

import app.database.dao.BookmarkedServiceDao

internal class ReplaceBookmarkedServices(
    private val database: AppRepository,
    private val bookmarks: List<BookmarkedServiceDao>,
) {
    /**
     * Deletion runs before the insert, so only the given list remains. An empty list leaves no
     * bookmarks.
     */
    suspend operator fun invoke() {
        database.getNewAppDatabaseInstance().bookmarkedServicesDao()
            .deleteAllBookmarkedServiceData()
        database.getNewAppDatabaseInstance().bookmarkedServicesDao()
            .insertBookmarkedServices(bookmarks)
    }
}
