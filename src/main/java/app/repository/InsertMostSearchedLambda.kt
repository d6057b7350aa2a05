package app.repository

import kotlinx.coroutines.CoroutineScope

/** Inserts the most-searched service list. */
internal class InsertMostSearchedLambda(
    private val services: List<KeywordEntry>,
    private val databaseHolder: AppDatabaseHolder
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the DAO insert runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        databaseHolder.dataBase.globalSearchDao().insertMostSearchedServices(services)
    }
}
