package app.notifications.center

import android.view.View
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterActivity

/** AppBar overflow menu button: shows the app bar menu anchored to the clicked view. */
class AppBarMenuClickListener(
    private val activity: NotificationCenterActivity
) : ((View) -> Unit) {

    /**
     * The clicked view is passed on as the anchor for the menu.
     */
    override operator fun invoke(v: View) {
        activity.showAppBarMenu(v)
    }
}
