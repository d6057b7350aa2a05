/*
 * Handles a failed integrity-token step on the launcher screen. Each failure is logged under a tag
 * that tells the two kinds apart, then the security checks run, except when the token request
 * fails with a network error, which only shows a toast.
 */
package app.splash

import app.files.showToast
import app.ui.LoggerHolder
import com.google.android.gms.tasks.OnFailureListener
import `in`.gov.norbelix.negd.g2c.kotlin.ui.splash.UmangLauncherActivity

// kind 0: the token request failed; otherwise the token itself failed
class IntegrityFailureListener(private val activity: UmangLauncherActivity, private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> {
                LoggerHolder.logE("IntegrityTokenRequestException", e.message.toString())
                // A null message counts as no network error, so the security checks still run.
                if (e.message?.contains("Network error") == true) {
                    // string resource id
                    activity.showToast(2132018931)
                } else {
                    activity.runSecurityChecks()
                }
            }
            else -> {
                LoggerHolder.logE("IntegrityTokenException", e.message.toString())
                activity.runSecurityChecks()
            }
        }
    }
}
