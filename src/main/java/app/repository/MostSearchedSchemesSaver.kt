/*
 * Stores the given most-searched scheme entries through the global search DAO of the app database.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew

/**
 * Save Most Searched Schemes
 */
suspend fun saveMostSearchedSchemes(dataBase: AppRepository, schemes: List<GlobalSearchResponseNew.SchemesList>) {
    dataBase.dataBase.globalSearchDao().insertMostSearchedSchemes(schemes)
}
