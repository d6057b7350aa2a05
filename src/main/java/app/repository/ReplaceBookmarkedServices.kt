/*
 * Replaces every stored bookmarked service with the given list by deleting and then inserting
 * through the same DAO.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData

internal class ReplaceBookmarkedServices(
    private val database: AppRepository,
    private val bookmarks: List<BookmarkedServiceData>,
) {
    /**
     * The delete runs first, since inserting before it would wipe the new rows; an empty list
     * leaves the table empty.
     */
    suspend operator fun invoke() {
        database.dataBase.bookmarkedServicesDao()
            .deleteAllBookmarkedServiceData()
        database.dataBase.bookmarkedServicesDao()
            .insertBookmarkedServices(bookmarks)
    }
}
