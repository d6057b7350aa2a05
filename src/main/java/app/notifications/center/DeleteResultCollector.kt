package app.notifications.center

import app.api.Resource
import app.api.SuccessResource
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Result of deleting one notification (or all of them). Deleting an unread one, or all, lowers
 * the unread count; the screen gets the id and the flag to remove its rows.
 */
class DeleteResultCollector(
    private val viewModel: NotificationCenterViewModel,
    private val deleteAll: Boolean,
    private val data: NotificationResponse.NotificationData?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val resource = value as? Resource<*> ?: return
        viewModel.progressLiveDataList.postValue(false)
        if (resource.status == Resource.Status.SUCCESS) {
            if (deleteAll) {
                viewModel.notificationUnreadCount = 0
                viewModel.updateNotificationReadCount()
            } else if (data?.status.equals("unread", ignoreCase = true)) {
                viewModel.notificationUnreadCount--
                viewModel.updateNotificationReadCount()
            }
            viewModel.notificationDeleteUpdateLiveDataList.postValue(SuccessResource(Pair(data?.id ?: "", deleteAll)))
        } else {
            viewModel.notificationDeleteUpdateLiveDataList.postValue(resource)
        }
    }
}
