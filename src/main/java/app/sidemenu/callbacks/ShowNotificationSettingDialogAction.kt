/*
 * Shows a title-and-description dialog on the notification-setting fragment. It passes four fixed
 * integer ids and a DisableNotificationsLambda bound to that same fragment as the dialog's action.
 */
package app.sidemenu.callbacks

import app.files.showTitleAndDescriptionDialog
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.NotificationSettingFragment

class ShowNotificationSettingDialogAction(private val fragment: NotificationSettingFragment) {

    suspend operator fun invoke() {
        fragment.run {
            showTitleAndDescriptionDialog(
                2132019624,
                2132019623,
                2132018818,
                2132017609,
                DisableNotificationsLambda(this@ShowNotificationSettingDialogAction.fragment)
            )
        }
    }
}
