package app.sidemenu.callbacks

import android.content.DialogInterface
import app.files.showLoader
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.NotificationSettingFragment

/**
 * Confirmed in the dialog after "promotions and events" was picked: turns transactional
 * notifications off and keeps promotional ones.
 */
internal class DisableNotificationsLambda(
    private val fragment: NotificationSettingFragment
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        fragment.showLoader(fragment.viewDataBinding.container)
        fragment.viewModel.updateNotificationSetting(false, true)
    }
}
