package app.notifications.center

import app.api.Resource
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes one page of notifications: keeps its pagination (the page asked for becomes the current
 * page), tells whether unread ones remain, and hands the result to the screen.
 */
class NotificationListCollector(
    private val viewModel: NotificationCenterViewModel,
    private val page: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val resource = value as? Resource<*> ?: return
        if (resource.status == Resource.Status.SUCCESS) {
            val body = (resource.data as? InternalApiResponse<*>)?.data as? NotificationResponse
            body?.pagination?.let {
                viewModel.currentNotificationPage = it.copy(currentPage = page)
            }
            viewModel.notificationUnreadLiveDataList.postValue(body?.is_unread_notification ?: false)
        }
        viewModel.progressLiveDataList.postValue(false)
        viewModel.notificationListLiveDataList.postValue(resource)
    }
}
