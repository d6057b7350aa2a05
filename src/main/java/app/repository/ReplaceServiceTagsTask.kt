/*
 * Replaces the stored service tags by calling deleteAll and then insertAll on ServiceTagDaoImpl
 * with the given list, which may be null. Any other DAO implementation makes the cast throw.
 */
package app.repository

import app.database.dao.ServiceTagDaoImpl
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData

// Inner class: Replace Service Tags
class ReplaceServiceTagsTask(
    private val database: AppRepository,
    private val serviceTags: List<ServiceTagData>?
) {
    suspend operator fun kotlinx.coroutines.CoroutineScope.invoke() {
        (database.dataBase.serviceTagDataDao() as ServiceTagDaoImpl).deleteAll()
        (database.dataBase.serviceTagDataDao() as ServiceTagDaoImpl).insertAll(serviceTags)
    }
}
