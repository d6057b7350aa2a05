/*
 * Wraps the notification setting fragment's receive-notification click handler as a no-argument
 * function that can be stored and invoked later.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.NotificationSettingFragment

class NotificationReceiveClickReference(private val notificationSettingFragment: NotificationSettingFragment) : () -> Unit {
    override fun invoke() {
        notificationSettingFragment.doOnReceiveNotificationClicked()
    }
}
