/*
 * Relays a tap on a row's menu button to the activity, handing over the anchor view, the position
 * text and that row's data unchanged.
 */
package app.notifications.center

import android.view.View
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterActivity

/**
 * Per-item menu button:
 *   (v, position, data) → activity.onNotificationMenuClicked(v, position, data)
 */
class NotificationMenuClickListener(
    private val activity: NotificationCenterActivity
) : ((View, String, NotificationResponse.NotificationData) -> Unit) {

    /**
     * The position arrives as a String, matching the onMenuClick lambda type that the adapter
     * takes.
     */
    override operator fun invoke(
        v: View,
        position: String,
        data: NotificationResponse.NotificationData
    ) {
        activity.onNotificationMenuClicked(v, position, data)
    }
}
