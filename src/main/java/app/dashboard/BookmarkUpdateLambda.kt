/*
 * Sends a bookmark change for one service and lets ServiceBookmarkEmitter handle each result. The
 * emitter gets the context, the new bookmarked flag and the service data it needs.
 */
package app.dashboard

import android.content.Context
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel
import app.repository.UmangRepository

internal class BookmarkUpdateLambda(
    private val viewModel: ServiceDashboardViewModel,
    private val request: BookmarkRequest,
    private val context: Context,
    private val bookmarked: Boolean,
    private val bookmarkedData: BookmarkedServiceData
) {
    /**
     * All values are fixed at construction, so one instance serves one bookmark request, and
     * invoking it again resends the same request.
     */
    suspend operator fun invoke() {
        (viewModel.apiRepository as UmangRepository).updateServiceBookmark(request).collect(
            ServiceBookmarkEmitter(context, viewModel, bookmarked, bookmarkedData)
        )
    }
}
