package navigation

import android.app.Activity
import android.content.Intent
import app.files.getGuestUserHomeIntent
import app.files.getLoginIntent

/**
 * Where the onboarding screen leads: the home screen as a guest, or the login screens.
 */
object DashboardUiEvent {

    @JvmStatic
    fun getGuestUserHomeIntent(activity: Activity): Intent = activity.getGuestUserHomeIntent()

    @JvmStatic
    fun getLoginIntent(activity: Activity): Intent = activity.getLoginIntent()
}
