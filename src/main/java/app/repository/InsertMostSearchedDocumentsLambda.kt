/*
 * Stores a possibly null list of most-searched documents through the global search DAO, run as a
 * suspending block inside a coroutine scope.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew
import kotlinx.coroutines.CoroutineScope

class InsertMostSearchedDocumentsLambda(
    private val database: AppRepository,
    private val documents: List<GlobalSearchResponseNew.MostSearchDocument>?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Nothing is filtered here, so a null or empty list is passed straight to the DAO.
        database.dataBase.globalSearchDao().insertMostSearchedDocuments(documents)
    }
}
