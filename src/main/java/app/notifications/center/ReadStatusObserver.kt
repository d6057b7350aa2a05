package app.notifications.center

import androidx.lifecycle.Observer
import app.api.Resource
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterActivity

/**
 * Marks the rows read once the server accepted it: (id, readAll) from the collector.
 */
class ReadStatusObserver(
    private val activity: NotificationCenterActivity
) : Observer<Resource<*>> {

    override fun onChanged(value: Resource<*>) {
        val adapter = activity.notificationCenterAdapter ?: return
        if (value.status == Resource.Status.SUCCESS) {
            val (id, readAll) = value.data as? Pair<*, *> ?: return
            adapter.updateNotificationRead(id.toString(), readAll == true)
        } else if (value.status == Resource.Status.ERROR) {
            activity.updateErrorLayout(adapter.itemCount, 1, true)
        }
    }
}
