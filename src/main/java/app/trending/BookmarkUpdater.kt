/*
 * Runs one bookmark change for a trending service: the view model's repository turns the request
 * into a flow, and each emitted value goes to a collector that also holds the context, service
 * card and view model.
 */
package app.trending

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import app.repository.UmangRepository
import android.content.Context
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.trendinglist.TrendingServicesViewModel

/** Sends a bookmark update request and passes the result to a collector. */
internal class BookmarkUpdater(
    private val viewModel: TrendingServicesViewModel,
    private val request: BookmarkRequest,
    private val context: Context,
    private val serviceData: ServiceCardData
) {
    /**
     * Suspends until the repository flow completes, so callers must run it inside a coroutine.
     */
    suspend fun update() {
        ((viewModel.apiRepository as UmangRepository).updateServiceBookmark(request) as Flow<Any?>).collect(
            BookmarkResultCollector(context, serviceData, viewModel) as FlowCollector<Any?>
        )
    }
}
