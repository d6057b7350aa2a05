package app.notifications.center

import androidx.lifecycle.Observer
import app.api.Resource
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterActivity

/**
 * Removes the rows once the server deleted them: (id, deleteAll) from the collector. An emptied
 * list shows the "no notifications" state.
 */
class DeleteStatusObserver(
    private val activity: NotificationCenterActivity
) : Observer<Resource<*>> {

    override fun onChanged(value: Resource<*>) {
        val adapter = activity.notificationCenterAdapter ?: return
        if (value.status == Resource.Status.SUCCESS) {
            val (id, deleteAll) = value.data as? Pair<*, *> ?: return
            adapter.updateNotificationDelete(id.toString(), deleteAll == true)
            activity.updateErrorLayout(adapter.itemCount, -1, adapter.itemCount == 0)
        } else if (value.status == Resource.Status.ERROR) {
            activity.updateErrorLayout(adapter.itemCount, 1, true)
        }
    }
}
