package app.notifications.center

import androidx.lifecycle.Observer
import app.api.Resource
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterActivity

/**
 * Applies one fetched page to the list: page 1 replaces the rows, later pages append. An empty
 * list shows the "no notifications" state, a failure the retry state (or a toast over rows).
 */
class NotificationListObserver(
    private val activity: NotificationCenterActivity
) : Observer<Resource<*>> {

    override fun onChanged(value: Resource<*>) {
        val adapter = activity.notificationCenterAdapter ?: return
        activity.isScrolling = false
        if (value.status == Resource.Status.SUCCESS) {
            val body = (value.data as? InternalApiResponse<*>)?.data as? NotificationResponse
            val firstPage = activity.viewModel.currentPage.currentPage <= 1
            adapter.addNotificationList(body?.notifications ?: emptyList(), firstPage)
            val count = adapter.itemCount
            activity.updateErrorLayout(count, -1, count == 0)
        } else if (value.status == Resource.Status.ERROR) {
            activity.updateErrorLayout(adapter.itemCount, 0, true)
        }
    }
}
