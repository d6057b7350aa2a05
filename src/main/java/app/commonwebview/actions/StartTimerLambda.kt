/*
 * Starts an authenticator countdown. It sets up the activity's timer manager on first use, swaps
 * any shown timer bubble for a new one whose callback shows the full-screen dialog, and then
 * starts counting.
 */
package app.commonwebview.actions

import androidx.lifecycle.lifecycleScope
import app.ui.widgets.TimerBubbleController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity
import kotlinx.coroutines.launch
import totp.authsheet.AuthenticatorTimerManager

class StartTimerLambda(private val activity: CommonWebViewActivity) : (Int) -> Unit {
    override fun invoke(timer: Int) {
        // The manager is created only when absent, so repeated starts don't stack observers.
        if (activity.bottomSheetHandler == null) {
            activity.bottomSheetHandler = AuthenticatorTimerManager()
            activity.lifecycleScope.launch {
                activity.bottomSheetHandler?.authenticationTimeLeftLiveData?.observe(
                    activity, AuthTimeObserver(activity))
            }
        }
        activity.mediaHandler?.dismiss()
        activity.mediaHandler = TimerBubbleController(activity) { activity.showFullScreenDialog() }
        activity.mediaHandler?.showTimerBubbleView()
        activity.bottomSheetHandler?.start(timer)
    }
}
