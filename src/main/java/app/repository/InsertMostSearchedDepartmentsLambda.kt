package app.repository

import kotlinx.coroutines.CoroutineScope

class InsertMostSearchedDepartmentsLambda(
    private val database: AppRepository,
    private val departments: List<SearchDepartmentAndServiceData>?
) : suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The list is handed to the DAO as given, even when null or empty.
        database.dataBase.globalSearchDao().insertMostSearchedDepartments(departments)
    }
}
