/*
 * Writes one bookmark flag for an item id into two DAOs in order, first the department service
 * list, then the service card list, so both views agree.
 */
package app.repository

class BookmarkUpdateSuspend(
    internal val database: AppRepository,
    internal val bookmarked: Boolean,
    internal val itemId: String
) {
    suspend operator fun invoke() {
        // Update service list
        database.dataBase.departmentServicesDao().updateBookmark(
            bookmarked,
            itemId
        )
        // Update service card list
        database.dataBase.serviceCardDataDao().updateBookmark(
            bookmarked,
            itemId
        )
    }
}
