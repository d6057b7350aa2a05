/*
 * Sends a bookmark update for one service card through the repository. Every value the returned
 * flow emits goes to a BookmarkFlowCollector built from the context, the card and the view model.
 * collect suspends until the flow completes.
 */
package app.services.upcoming

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import app.repository.UmangRepository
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
    /**
     * Both casts are unchecked; apiRepository must be a UmangRepository, or a ClassCastException
     * is thrown.
     */
    suspend operator fun invoke() {
        ((viewModel.apiRepository as UmangRepository).updateServiceBookmark(bookmarkRequest) as Flow<Any?>)
            .collect(BookmarkFlowCollector(context, serviceCard, viewModel) as FlowCollector<Any?>)
    }
}
