/*
 * Shows the notification preferences screen: the current notification type, a dialog for choosing
 * which notifications to receive, and a link to the system's per-app notification settings. A
 * settings collector is started on the main launcher in onCreate, before the view exists.
 * onViewCreated binds the three click handlers, the current type label and the logged-in flag, and
 * sets the status bar colour.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.content.Intent
import android.os.Bundle
import app.login.BaseFragment
import app.databinding.NotificationsBinding
import app.files.getColorFor
import app.files.getCurrentNotification
import app.files.launchMain
import app.files.showSelectionNotificationsTypeDialog
import app.files.updateStatusBarColor
import app.files.userIsLoggedIn
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.sidemenu.callbacks.EnableNotificationsLambda
import app.sidemenu.callbacks.NotificationEnableAction
import app.sidemenu.callbacks.NotificationSettingLauncher
import app.sidemenu.callbacks.NotificationSettingLauncher2
import app.sidemenu.callbacks.NotificationSettingsCollector
import app.sidemenu.callbacks.PopBackStackAction2

class NotificationSettingFragment : BaseFragment<SideMenuViewModel, NotificationsBinding>() {

    fun doOnMoreSettingsClicked() {

        val intent = Intent()
        // Uses the platform's app-notification-settings action with this app's package as the
        // extra. If the fragment has no context, both calls are skipped and nothing opens.
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("android.provider.extra.APP_PACKAGE", context?.packageName)
        context?.startActivity(intent)
    }

    fun doOnReceiveNotificationClicked() {

        // The stored notification type decides which dialog option starts selected.
        val prefValue = viewModel.storageRepository.getStringSharedPreference("PrefNotifEnableType", "")

        showSelectionNotificationsTypeDialog(
            EnableNotificationsLambda(this),
            NotificationSettingLauncher(this), NotificationEnableAction(this),
            NotificationSettingLauncher2(this),
            when (prefValue) {
                "all" -> 0
                "promo" -> 1
                "trans" -> 2
                else -> 3
            }
        )
    }

    override fun getLayoutId() = R.layout.notifications

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchMain { NotificationSettingsCollector(this@NotificationSettingFragment).invoke() }
    }

    override fun onViewCreated() {

        with(viewDataBinding) {

            setOnBackClick(PopBackStackAction2(this@NotificationSettingFragment))
            setOnReceiveNotificationClick(this@NotificationSettingFragment::doOnReceiveNotificationClicked)
            setOnMoreSettingsClick(this@NotificationSettingFragment::doOnMoreSettingsClicked)
            // getCurrentNotification supplies a string resource id, resolved here into the label
            // text.
            setNotificationsType(getString(getCurrentNotification()))
            setUserIsUmangLoggedIn(userIsLoggedIn())
            requireActivity().updateStatusBarColor(
                getColorFor(R.color.default_white)
            )
        }
    }

    override fun setViewClickListeners() {
        //no-op
    }
}
