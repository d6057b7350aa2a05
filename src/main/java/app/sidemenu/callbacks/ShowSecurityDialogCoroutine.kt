/*
 * Shows the turn-off-notification confirmation dialog on NotificationSettingFragment. The dialog
 * uses the notification_disable_desc text and the cap_yes and ok labels, and its action is a
 * NotificationDisableAction bound to the same fragment.
 */
package app.sidemenu.callbacks

import app.files.showTitleAndDescriptionDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.NotificationSettingFragment

internal class ShowSecurityDialogCoroutine(
    private val fragment: NotificationSettingFragment,
) {
    suspend operator fun invoke() {
        fragment.showTitleAndDescriptionDialog(R.string.turn_off_notification, R.string.notification_disable_desc, R.string.cap_yes, R.string.ok, NotificationDisableAction(fragment))
    }
}
