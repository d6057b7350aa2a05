/*
 * Waits before leaving the mobile-number-changed success screen. A logged-in user outside the
 * forgot-MPIN flow has their session cleared through the base activity; otherwise the login screen
 * is started in a fresh task.
 */
package app.sidemenu.callbacks

import android.content.Intent
import app.files.getLoginIntent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ForgotMpinFlowActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.MobileNumberChangedSuccessFragment
import kotlinx.coroutines.delay

suspend fun LoginRedirectCoroutine(fragment: MobileNumberChangedSuccessFragment) {
  // Keeps the success screen visible for three seconds before leaving it
  delay(3000L)
  val viewModel = fragment.viewModel
  if (viewModel.isUserLoggedIn() && fragment.requireActivity() !is ForgotMpinFlowActivity) {
    val activity = fragment.requireActivity()
    (activity as BaseActivity<*, *>).clearUserSession()
  } else {
    val activity = fragment.requireActivity()
    val intent = activity.getLoginIntent()
    // Together these flags clear the current task, so back navigation cannot return to this
    // screen.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    fragment.startActivity(intent)
  }
}
