package app.notifications.center

import androidx.lifecycle.Observer
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterActivity

/**
 * The list said whether unread notifications remain: none clears the count under the title,
 * some asks the server for the current count.
 */
class SubHeadingObserver(
    private val activity: NotificationCenterActivity
) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        if (value) {
            activity.viewModel.getUnReadNotificationCount()
        } else {
            activity.viewDataBinding.appBar.setSubHeadingText("")
        }
    }
}
