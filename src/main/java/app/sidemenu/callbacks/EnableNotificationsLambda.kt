package app.sidemenu.callbacks

import app.files.showLoader
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.NotificationSettingFragment

/**
 * "All" picked in the notification type sheet: turns on transactional and promotional
 * notifications.
 */
internal class EnableNotificationsLambda(
    private val fragment: NotificationSettingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showLoader(fragment.viewDataBinding.container)
        fragment.viewModel.updateNotificationSetting(true, true)
    }
}
