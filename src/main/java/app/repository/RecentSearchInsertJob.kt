/*
 * Inserts one recent-search entry through the global search DAO obtained from the given database.
 */
package app.repository

import app.book.RecentSearchList
import `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.AppDataBase

suspend fun insertRecentSearchList(
    holder: AppDataBase,
    recentSearch: RecentSearchList
) {
    val dao = holder.globalSearchDao()
    dao.insertRecentSearchList(recentSearch)
}
