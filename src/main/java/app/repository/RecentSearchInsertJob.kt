package app.repository

import app.book.RecentSearchList
import app.injection.AppDatabaseHolder

/**
 * Inserts one recent search entry through the global search DAO.
 */
suspend fun insertRecentSearchList(
    holder: AppDatabaseHolder,
    recentSearch: RecentSearchList
) {
    val dao = holder.getDataBase().globalSearchDao()
    dao.insertRecentSearchList(recentSearch)
}
