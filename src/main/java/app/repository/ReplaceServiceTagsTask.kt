package app.repository

import app.database.dao.ServiceTagDaoImpl

// Inner class: Replace Service Tags
class ReplaceServiceTagsTask(
    private val database: AppRepository,
    private val serviceTags: List<Any>?
) {
    /**
     * Delete runs before insert, so the table ends holding only the given tags.
     */
    suspend operator fun kotlinx.coroutines.CoroutineScope.invoke() {
        (database.getNewAppDatabaseInstance().serviceTagDataDao() as ServiceTagDaoImpl).deleteAll()
        (database.getNewAppDatabaseInstance().serviceTagDataDao() as ServiceTagDaoImpl).insertAll(serviceTags)
    }
}
