package app.notifications.center

import app.api.ApiSuccess
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the server's unread count (saved and posted by the view model). A failed call leaves the
 * last count in place.
 */
class UnreadCountCollector(
    private val viewModel: NotificationCenterViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value !is ApiSuccess<*>) return
        val body = (value.data as? InternalApiResponse<*>)?.data as? NotificationResponse ?: return
        viewModel.notificationUnreadCount = body.unreadCount ?: 0
        viewModel.updateNotificationReadCount()
    }
}
