/*
 * Writes search results into the local database through globalSearchDao, as a suspend block that
 * takes a CoroutineScope.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew
import kotlinx.coroutines.CoroutineScope

/** Inserts the most-searched service list. */
internal class InsertMostSearchedLambda(
    private val services: List<GlobalSearchResponseNew.ServicesList>,
    private val databaseHolder: AppRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The database comes from databaseHolder, and the whole list goes to the DAO in a single
        // call.
        databaseHolder.dataBase.globalSearchDao().insertMostSearchedServices(services)
    }
}
