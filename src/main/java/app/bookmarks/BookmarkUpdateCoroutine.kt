/*
 * Sends a bookmark update request through the view model's repository and feeds each emitted value
 * to a BookmarkStatusCollector built from the context, view model and service data. The casts
 * assume the repository is an UmangRepository; any other type throws ClassCastException.
 */
package app.bookmarks

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import android.content.Context
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.bookmarklist.BookmarkedServicesViewModel

/**
 * @see BookmarkedServicesViewModel
 */
class BookmarkUpdateCoroutine(
    private val viewModel: BookmarkedServicesViewModel,
    private val request: BookmarkRequest,
    private val context: Context,
    private val serviceData: ServiceData

) {

    /**
     * Suspends until the update flow completes, because collect returns only after the last
     * emission.
     */
    suspend operator fun invoke() {
        ((viewModel.apiRepository as UmangRepository)
        .updateServiceBookmark(request) as Flow<Any?>)
        .collect(BookmarkStatusCollector(context, viewModel, serviceData) as FlowCollector<Any?>)
    }

}
