/*
 * Sends one bookmark update request and hands each emitted response to BookmarkToggleCollector,
 * together with the context, the service and the view model.
 */
package app.allservices

import android.content.Context
import app.repository.UmangRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.allservices.AllServicesFragmentViewModel

/**
 * apiRepository is cast to its concrete repository type to reach updateServiceBookmark, and both
 * the flow and the collector are cast to Any? types so that they match.
 */
internal suspend fun AllServicesFragmentViewModel.updateBookmark(  updateBookmarkRequest: BookmarkRequest , context: Context , serviceData: ServiceData) {
    ((apiRepository as UmangRepository).updateServiceBookmark(updateBookmarkRequest) as Flow<Any?>).collect(BookmarkToggleCollector(context, serviceData, this) as FlowCollector<Any?>)
}
