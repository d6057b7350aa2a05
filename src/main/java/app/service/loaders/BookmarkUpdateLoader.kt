/*
 * Sends a bookmark update request through the API repository and streams each result to a
 * BookmarkEmitter. The emitter gets the context, view model and service data it needs.
 */
package app.service.loaders

import android.content.Context
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListViewModel

/** Performs a bookmark update operation collecting the flow with the context. */
class BookmarkUpdateLoader(
    private val viewModel: ServiceListViewModel,
    private val request: BookmarkRequest,
    private val context: Context,
    private val serviceData: ServiceData
) {
    suspend fun load() {
        // The cast throws ClassCastException if apiRepository is not an UmangRepository.
        val flow = (viewModel.apiRepository as UmangRepository).updateServiceBookmark(request)
        // Suspends until the flow completes, giving each emitted value to the emitter in order.
        flow.collect(BookmarkEmitter(context, viewModel, serviceData))
    }
}
