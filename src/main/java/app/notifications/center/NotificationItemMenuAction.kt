/*
 * Runs the option picked in one notification's popup menu against that notification, then closes
 * the menu.
 */
package app.notifications.center

import app.powermenu.PowerMenuItem as CustomMenuItem
import com.skydoves.powermenu.CustomPowerMenu
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterActivity

/**
 * Per-item menu item selection:
 *   0 → Delete single notification
 *   1 → Mark single notification as read
 *   2 → Open notification destination (onNotificationClicked)
 */
class NotificationItemMenuAction(
    private val activity: NotificationCenterActivity,
    private val notificationData: NotificationResponse.NotificationData
) : ((Int, CustomMenuItem, CustomPowerMenu<*, *>) -> Unit) {

    override operator fun invoke(
        position: Int,
        item: CustomMenuItem,
        powerMenu: CustomPowerMenu<*, *>
    ) {
        // A position other than 0, 1 or 2 does nothing here, but the menu is still dismissed
        // below.
        when (position) {
            // Passing false asks the view model to delete just this item rather than all
            // notifications.
            0 -> activity.viewModel.deleteNotification(notificationData, false)
            1 -> activity.viewModel.readNotification(notificationData.id.toString(), false)
            2 -> activity.onNotificationClicked(notificationData)
        }
        // Dismisses the menu passed in, the one that reported the selection, not a menu held by
        // the activity.
        powerMenu.dismiss()
    }
}
