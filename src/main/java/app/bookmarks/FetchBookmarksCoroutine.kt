/*
 * Reads the bookmarked services from the view model's storage repository. The cast throws
 * ClassCastException unless that repository is an AppRepository.
 */
package app.bookmarks

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.bookmarklist.BookmarkedServicesViewModel

/**
 * @see BookmarkedServicesViewModel
 */
class FetchBookmarksCoroutine(private val viewModel: BookmarkedServicesViewModel) {

    suspend operator fun invoke() = (viewModel.storageRepository as AppRepository).getBookmarkedServices()

}
