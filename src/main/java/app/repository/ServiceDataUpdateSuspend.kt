/*
 * Saves one ServiceData object through the department services DAO; unlike the bookmark update,
 * the service card list is left untouched.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData

class ServiceDataUpdateSuspend(
    private val database: AppRepository,
    private val serviceData: ServiceData
) {
    suspend operator fun invoke() {
        // Update service list
        database.dataBase.departmentServicesDao().updateServiceData(
            serviceData
        )
    }
}
