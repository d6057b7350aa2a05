/*
 * Works as a click lambda; the clicked view is ignored and the only effect is finishing the
 * activity held since construction.
 */
package app.notifications.center

import android.view.View
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterActivity

/** Back button: finishes the activity. */
class BackClickListener(
    private val activity: NotificationCenterActivity
) : ((View) -> Unit) {

    override operator fun invoke(v: View) {
        activity.finish()
    }
}
