/*
 * Replaces the stored quick services by clearing the table through QuickServiceDaoImpl and then
 * inserting the given list, which may be null. The DAO must be that implementation, or the cast
 * throws ClassCastException.
 */
package app.repository

import app.database.dao.QuickServiceDaoImpl
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData

// Inner class: Replace Quick Services
class ReplaceQuickServicesTask(
    private val database: AppRepository,
    private val services: List<QuickServiceData>?
) {
    suspend operator fun kotlinx.coroutines.CoroutineScope.invoke() {
        (database.dataBase.quickServicesDataDao() as QuickServiceDaoImpl).deleteAllQuickServices()
        (database.dataBase.quickServicesDataDao() as QuickServiceDaoImpl).insertAllQuickServices(services)
    }
}
