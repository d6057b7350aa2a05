/*
 * Reads the stored most-searched departments from the storage repository and drops null entries,
 * so callers never see a null item.
 */
package globalsearch

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchViewModel

class FetchMostSearchedDepartments(private val viewModel: GlobalSearchViewModel) {
	/**
	 * storageRepository must be an AppRepository, or the cast throws ClassCastException.
	 */
	suspend operator fun invoke(): List<GlobalSearchResponseNew.DepartmentsList> =
		(viewModel.storageRepository as AppRepository).mostSearchedDepartments.filterNotNull()
}
