package app.services.upcoming

import android.content.Context

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.upcoming.UpcomingServicesViewModel

class UpdateBookmarkJob(
    private val viewModel: UpcomingServicesViewModel,
    private val bookmarkRequest: BookmarkRequest,
    private val context: Context,
    private val serviceCard: ServiceCardData
) {
    suspend operator fun invoke() {
        // Suspends until the flow completes. Each emission is handled with this context and card,
        // and flow errors propagate to the caller.
        viewModel.apiRepository.updateServiceBookmark(bookmarkRequest)
            .collect(BookmarkFlowCollector(context, serviceCard, viewModel))
    }
}
