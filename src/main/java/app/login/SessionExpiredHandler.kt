/*
 * Handles a login event on the host activity. An OTP event logs an analytics click, restarts the
 * login flow for the event's mobile number with a session-expired marker, and finishes the
 * activity. A failure state shows the session expired dialog.
 */
package app.login

import android.content.Intent
import androidx.core.os.bundleOf
import app.files.getLoginIntent
import app.ui.logAnalyticsClickActionEvent
import app.ui.ExceptionUtils.printException
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity

class SessionExpiredHandler(private val activity: BaseActivity<*, *>) : (LoginEvent) -> Unit {
    override fun invoke(event: LoginEvent) {
        activity.apply {
            when (event) {
                // After a 403, send the user back through OTP login for the same mobile number.
                is OnOtpEvent -> {
                    try {
                        logAnalyticsClickActionEvent(
                            "403 Error Redirect BL_And",
                            "OV_And",
                            "otp_verify_event"
                        )
                        // The login intent starts first in a cleared new task, and then the nav
                        // graph host starts on top of it with the OTP arguments.
                        getLoginIntent().apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(this)
                        }
                        // The null otp and stateId entries are stored as keys with no value. The
                        // type and login_otp_from entries tag this start as an OTP login that
                        // comes from session expiry.
                        val bundle = bundleOf(
                            "otp" to null,
                            "stateId" to null,
                            "mobile" to event.mobileNumber,
                            "type" to "otp_login",
                            "login_otp_from" to "from_session_expired",
                            "stateId" to null
                        )
                        startActivity(NavGraphHostActivity.newIntent(this@SessionExpiredHandler.activity, R.id.navGraphHostFragment, R.navigation.login_signup_graph, bundle))
                        finish()
                    } catch (e: Exception) {
                        printException(e)
                    }
                }
                is FailureState -> {
                    showSessionExpireDialog()
                }
            }
        }
    }
}
