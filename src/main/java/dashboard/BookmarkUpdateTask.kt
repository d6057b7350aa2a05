/*
 * Sends a service bookmark update through the view model's repository and collects the resulting
 * flow with a BookmarkServiceEmitter. The emitter is built from the same context, view model,
 * bookmark flag and service data given to the task.
 */
package dashboard

import app.repository.UmangRepository

import android.content.Context
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class BookmarkUpdateTask(
    private val viewModel: MyUmangDashboardFragmentViewModel,
    private val request: BookmarkRequest,
    private val context: Context,
    private val bookmarked: Boolean,
    private val bookmarkData: BookmarkedServiceData
) {
    suspend operator fun invoke() {
        (viewModel.apiRepository as UmangRepository).updateServiceBookmark(request)
            .collectAsResources(
                BookmarkServiceEmitter(
                    context,
                    viewModel,
                    bookmarked,
                    bookmarkData
                )
            )
    }
}
