/*
 * Logs the user out from the host activity. It wipes the database, preferences, web cookies and
 * storage, and the NPS and EPFO data, then cancels notifications. Finally it closes the activity
 * and starts a fresh task at either the launcher or the guest home screen.
 */
package app.login

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebStorage
import app.files.getGuestUserHomeIntent
import app.ui.ExceptionUtils.printException
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.splash.UmangLauncherActivity

class LogoutHandler(private val activity: BaseActivity<*, *>) : (Boolean) -> Unit {
    override fun invoke(shouldLogout: Boolean) {
        activity.apply {
            // An exception here stops the remaining clearing steps but is only logged, so logout
            // still continues.
            try {
                viewModel.clearDatabase()
                viewModel.deleteSharedPreferences()
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
                WebStorage.getInstance().deleteAllData()
                viewModel.clearNpsData(this)
                viewModel.clearEpfoData(this)
            } catch (e: Exception) {
                printException(e)
            }
            // This has its own try so that notifications are cancelled even when data clearing
            // failed.
            try {
                getSystemService(Context.NOTIFICATION_SERVICE).let {
                    (it as NotificationManager).cancelAll()
                }
            } catch (e: Exception) {
                printException(e)
            }
            finish()
            // Either restart from the launcher once, or fall back to the guest home screen
            if (UmangApplication.shouldRestartLauncher) {
                // The flag is reset first, so only this logout restarts the launcher and later
                // ones go to guest home.
                UmangApplication.shouldRestartLauncher = false
                Intent(this, UmangLauncherActivity::class.java).apply {
                    // NEW_TASK with CLEAR_TASK drops every activity left in the back stack.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(this)
                }
            } else {
                getGuestUserHomeIntent().apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startNewActivity(this, true)
                }
            }
        }
    }
}
