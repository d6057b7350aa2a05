/*
 * Forwards a tap on a whole notification row to the activity, passing the notification data that
 * row was bound to.
 */
package app.notifications.center

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterActivity

/** Whole-row click: delegates to activity's onNotificationClicked(). */
class NotificationItemClickListener(
    private val activity: NotificationCenterActivity
) : ((NotificationResponse.NotificationData) -> Unit) {

    override operator fun invoke(data: NotificationResponse.NotificationData) {
        // Holds no state of its own besides the activity reference.
        activity.onNotificationClicked(data)
    }
}
