package app.repository

class BookmarkUpdateSuspend(
    internal val database: AppDatabaseHolder,
    internal val bookmarked: Boolean,
    internal val itemId: String
) {
    /**
     * The two updates are separate; if the second throws, only the service list holds the new
     * flag.
     */
    suspend operator fun invoke() {
        // Update service list
        database.newAppDatabaseInstance.departmentServicesDao().updateBookmark(
            bookmarked,
            itemId
        )
        // Update service card list
        database.newAppDatabaseInstance.serviceCardDataDao().updateBookmark(
            bookmarked,
            itemId
        )
    }
}
