package app.repository

import kotlinx.coroutines.CoroutineScope

class ReplaceDepartmentServices(private val database: AppRepository, private val services: List<ServiceMarker>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Clearing first leaves the table holding only the given services afterwards.
        database.accessNewAppDatabaseInstance().departmentServicesDao().deleteAllServices()
        database.accessNewAppDatabaseInstance().departmentServicesDao().insertAll(services)
    }
}
