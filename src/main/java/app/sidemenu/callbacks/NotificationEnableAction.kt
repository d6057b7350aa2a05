/*
 * Shows a loader over the notification settings container and then asks the view model to enable
 * notifications.
 */
package app.sidemenu.callbacks

import app.files.showLoader
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.NotificationSettingFragment

internal class NotificationEnableAction(
    private val fragment: NotificationSettingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showLoader(fragment.viewDataBinding.container)
        // Differs from the disable action only in its first argument, which is true here; the
        // second stays false.
        fragment.viewModel.updateNotificationSetting(true, false)
    }
}
