/*
 * Dialog callback that shows a loader over the notification settings container and asks the view
 * model to turn notifications off.
 */
package app.sidemenu.callbacks

import android.content.DialogInterface
import app.files.showLoader
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.NotificationSettingFragment

internal class NotificationDisableAction(
    private val fragment: NotificationSettingFragment
) : (DialogInterface) -> Unit {
    /**
     * The clicked dialog is neither used nor dismissed here.
     */
    override fun invoke(dialog: DialogInterface) {
        fragment.showLoader(fragment.viewDataBinding.container)
        fragment.viewModel.updateNotificationSetting(false, false)
    }
}
