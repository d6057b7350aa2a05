/*
 * After a 900 ms pause, rewinds the launcher's background player to its start and swaps the static
 * background image for the content layout.
 */
package app.splash

import android.view.View
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.splash.UmangLauncherActivity
import kotlinx.coroutines.delay

class SplashAnimationTask(private val activity: UmangLauncherActivity) {
    suspend operator fun invoke() {
        // If the coroutine is cancelled during this delay, the views below are never switched.
        delay(900)
        // A failed seek is only logged, so the views still switch.
        try {
            activity.mBackgroundPlayer?.seekTo(0)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        activity.viewDataBinding.backgroundImage.visibility = View.GONE
        activity.viewDataBinding.contentLayout.visibility = View.VISIBLE
    }
}
