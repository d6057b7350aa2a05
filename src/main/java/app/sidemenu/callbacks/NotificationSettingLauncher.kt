/*
 * Callback that uses the fragment's launchMain to run the notification-setting dialog action for
 * this fragment.
 */
package app.sidemenu.callbacks

import app.files.launchMain
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.NotificationSettingFragment

class NotificationSettingLauncher(val fragment: NotificationSettingFragment): () -> Unit {
    override fun invoke() {
        fragment.launchMain { ShowNotificationSettingDialogAction(fragment).invoke() }
    }
}
