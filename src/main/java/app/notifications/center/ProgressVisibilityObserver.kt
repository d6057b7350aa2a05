package app.notifications.center

import android.view.View
import androidx.lifecycle.Observer
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterActivity

/**
 * True shows the list's progress bar, false hides it.
 */
class ProgressVisibilityObserver(
    private val activity: NotificationCenterActivity
) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        activity.viewDataBinding.progressBar.visibility = if (value) View.VISIBLE else View.GONE
    }
}
