package app.notifications.center

import app.api.Resource
import app.api.SuccessResource
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Result of marking one notification (or all of them) read. On success the unread count goes
 * down by one, or to zero for all; the screen gets the id and the flag to update its rows.
 */
class UpdateReadStatusCollector(
    private val viewModel: NotificationCenterViewModel,
    private val readAll: Boolean?,
    private val id: String
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val resource = value as? Resource<*> ?: return
        viewModel.progressLiveDataList.postValue(false)
        if (resource.status == Resource.Status.SUCCESS) {
            if (readAll == true) viewModel.notificationUnreadCount = 0 else viewModel.notificationUnreadCount--
            viewModel.updateNotificationReadCount()
            viewModel.notificationReadUpdateLiveDataList.postValue(SuccessResource(Pair(id, readAll == true)))
        } else {
            viewModel.notificationReadUpdateLiveDataList.postValue(resource)
        }
    }
}
