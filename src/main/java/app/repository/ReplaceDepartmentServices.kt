/*
 * Replaces all stored department services with the given list by clearing the DAO's table and then
 * inserting every new entry.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import kotlinx.coroutines.CoroutineScope

class ReplaceDepartmentServices(private val database: AppRepository, private val services: List<ServiceData>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Deletion runs before insertion, so afterwards only the given services remain; an empty
        // list leaves the table empty.
        database.dataBase.departmentServicesDao().deleteAllServices()
        database.dataBase.departmentServicesDao().insertAll(services)
    }
}
