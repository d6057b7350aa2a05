/*
 * Loads bookmarks through getBookmarkedServicesFromDb, publishes them, applies the default A-Z
 * order with an empty query, then hides the loader. On any exception the loader is still hidden
 * and the exception is printed.
 */
package app.bookmarks

import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.bookmarklist.BookmarkedServicesViewModel

/**
 * @see BookmarkedServicesViewModel
 */
class LoadBookmarksCoroutine(private val viewModel: BookmarkedServicesViewModel) {

    suspend operator fun invoke() {
        try {
            val result = viewModel.getBookmarkedServicesFromDb()
            viewModel.bookmarkedServicesLiveData.postValue(result)
            viewModel.filterBookmarkServiceList("A-Z", "", result)
            viewModel.loaderLiveData.postValue(false)
        } catch (e : Exception) {
            viewModel.loaderLiveData.postValue(false)
            ExceptionUtils.printException(e)
        }
    }

}
