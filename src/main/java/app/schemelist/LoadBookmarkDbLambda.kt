package app.schemelist

import app.api.SuccessResource
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListViewModel

/**
 * Loads the bookmarked schemes from the database, marks them as bookmarked
 * and posts them; posts an empty list if loading fails.
 */
class LoadBookmarkDbLambda(
    private val viewModel: AllSchemeListViewModel
) {

    suspend fun execute() {
        try {
            val bookmarkList = viewModel.getBookmarkSchemeDataFromDb()
            for (schemeItem in bookmarkList) {
                // Each item is flagged here, so observers see every stored scheme marked as
                // bookmarked.
                schemeItem.isBookmark = true
            }
            viewModel.bookmarkSchemesLiveDataList.postValue(SuccessResource<Any>(bookmarkList))
        } catch (e: Exception) {
            viewModel.bookmarkSchemesLiveDataList.postValue(SuccessResource<Any>(emptyList<Any>()))
        }
    }
}
