/*
 * Zero-argument callback. Invoking it starts a coroutine through launchMain on the notification
 * fragment and runs ShowSecurityDialogCoroutine inside it.
 */
package app.sidemenu.callbacks

import app.files.launchMain
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.NotificationSettingFragment
import kotlin.jvm.internal.Lambda

internal class NotificationSettingLauncher2(private val fragment: NotificationSettingFragment) : () -> Unit {
  override operator fun invoke() {
    fragment.launchMain { ShowSecurityDialogCoroutine(fragment).invoke() }
  }
}
