/*
 * Loads bookmarked schemes from the database, trims their names, flags each one as a bookmark,
 * filters by searchQuery and posts the result.
 */
package schemelist

import app.api.SuccessResource
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel

// Collect data from scheme bookmark db
class LoadBookmarkSchemes(private val viewModel: SchemeListViewModel, private val searchQuery: String) {
	suspend operator fun invoke() {
		try {
			val bookmarkData = viewModel.getBookmarkSchemeDataFromDb()
			// The !! throws on a null name, and the catch then discards the whole list.
			bookmarkData.forEach { it.fields.schemeName = it.fields.schemeName!!.trim() }
			bookmarkData.forEach { it.isBookmark = true }
			viewModel.filterBookmarkServiceList(searchQuery, bookmarkData)
			viewModel.bookmarkSchemesLiveDataList.postValue(SuccessResource(bookmarkData))
		} catch (e: Exception) {
			// Any failure posts an empty success rather than an error.
			viewModel.bookmarkSchemesLiveDataList.postValue(SuccessResource<Any>(emptyList<Any>()))
			viewModel.filterBookmarkServiceList(searchQuery, emptyList())
		}
	}
}
