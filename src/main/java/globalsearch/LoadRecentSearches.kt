/*
 * Copies the stored recent searches, minus nulls, into the view model and returns whether any
 * remain.
 */
package globalsearch

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchViewModel

class LoadRecentSearches(private val viewModel: GlobalSearchViewModel) {
	suspend operator fun invoke(): Boolean {
		// A null stored list counts as empty, so the view model gets an empty list and the result
		// is false.
		val stored = (viewModel.storageRepository as AppRepository).recentSearchList?.filterNotNull() ?: emptyList()
		viewModel.recentSearchList = ArrayList(stored)
		return stored.isNotEmpty()
	}
}
