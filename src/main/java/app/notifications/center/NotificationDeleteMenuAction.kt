package app.notifications.center

import app.powermenu.PowerMenuItem as CustomMenuItem
import com.skydoves.powermenu.CustomPowerMenu
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterActivity

/**
 * Overflow menu (AppBarMenu) item selection:
 *   0 → Delete all notifications
 *   1 → Mark all notifications as read
 *
 * Dismisses the activity's menu after the action.
 */
class NotificationDeleteMenuAction(
    private val activity: NotificationCenterActivity
) : (Int, CustomMenuItem, CustomPowerMenu<*, *>) -> Unit {

    override operator fun invoke(
        position: Int,
        item: CustomMenuItem,
        powerMenu: CustomPowerMenu<*, *>
    ) {
        // Any other position does nothing but still dismisses. Dismissal uses the activity's menu
        // rather than the powerMenu argument, and is skipped if that is null.
        when (position) {
            0 -> activity.viewModel.deleteNotification(deleteAll = true)
            // An empty id is sent because the true flag marks all as read.
            1 -> activity.viewModel.readNotification("", true)
        }
        // Dismiss whichever PowerMenu is currently shown
        activity.customPowerMenu?.dismiss()
    }
}
