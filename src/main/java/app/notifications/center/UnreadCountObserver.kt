package app.notifications.center

import androidx.lifecycle.Observer
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterActivity

/**
 * Shows the unread count under the title; nothing when all are read.
 */
class UnreadCountObserver(
    private val activity: NotificationCenterActivity
) : Observer<Int> {

    override fun onChanged(value: Int) {
        activity.viewDataBinding.appBar.setSubHeadingText(
            if (value > 0) activity.getString(R.string.unread_notifications, value) else ""
        )
    }
}
