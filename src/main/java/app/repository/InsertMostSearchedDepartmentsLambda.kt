/*
 * Writes a possibly null list of most-searched departments through the global search DAO when run
 * as a suspending block in a coroutine scope.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew
import kotlinx.coroutines.CoroutineScope

class InsertMostSearchedDepartmentsLambda(
    private val database: AppRepository,
    private val departments: List<GlobalSearchResponseNew.DepartmentsList>?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The list reaches the DAO unchanged, null included.
        database.dataBase.globalSearchDao().insertMostSearchedDepartments(departments)
    }
}
