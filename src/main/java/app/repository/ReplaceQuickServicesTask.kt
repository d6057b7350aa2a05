package app.repository

import app.database.dao.QuickServiceDaoImpl

// Inner class: Replace Quick Services
class ReplaceQuickServicesTask(
    private val database: AppRepository,
    private val services: List<Any>?
) {
    /**
     * Delete runs before insert, so the table ends holding only the given services.
     */
    suspend operator fun kotlinx.coroutines.CoroutineScope.invoke() {
        (database.getNewAppDatabaseInstance().quickServicesDataDao() as QuickServiceDaoImpl).deleteAllQuickServices()
        (database.getNewAppDatabaseInstance().quickServicesDataDao() as QuickServiceDaoImpl).insertAllQuickServices(services)
    }
}
