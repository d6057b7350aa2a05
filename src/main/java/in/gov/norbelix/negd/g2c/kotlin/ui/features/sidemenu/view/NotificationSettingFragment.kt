/*
 * A settings screen for choosing which kinds of notifications the app sends, with a shortcut to
 * the system notification settings. Collection of view model events starts in onCreate. Binding
 * callbacks and the current type label are wired in onViewCreated. Choosing an option in the
 * selection dialog shows a loader and asks the view model to update the setting; turning
 * notifications off first asks for confirmation. Each event from the view model's shared flow
 * removes the loader, then either refreshes the label with a toast or shows an info dialog.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.databinding.NotificationSettingBinding
import app.files.getColorFor
import app.files.getCurrentNotification
import app.files.launchMain
import app.files.removeLoader
import app.files.showLoader
import app.files.showSelectionNotificationsTypeDialog
import app.files.showTitleAndDescriptionDialog
import app.files.showToast
import app.files.updateStatusBarColor
import app.files.userIsLoggedIn
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.NotificationSettingsEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import utils.showInfoDialog

class NotificationSettingFragment : BaseFragment<SideMenuViewModel, NotificationSettingBinding>() {

    override fun getLayoutId() = R.layout.notification_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts here, once per fragment creation, so events can arrive on any later
        // view that holds the loader.
        observeEvents()
    }

    override fun onViewCreated() {

        viewDataBinding.onBackClick = { findNavController().popBackStack() }
        viewDataBinding.onReceiveNotificationClick = { doOnReceiveNotificationClicked() }
        viewDataBinding.onMoreSettingsClick = { doOnMoreSettingsClicked() }

        // Show the current notification type
        viewDataBinding.notificationsType = getString(getCurrentNotification())
        viewDataBinding.userIsUmangLoggedIn = userIsLoggedIn()

        updateStatusBarColor(requireActivity(), getColorFor(R.color.yellowColor))
    }

    override  fun setViewClickListeners() {

    }

    fun doOnMoreSettingsClicked() {
        val intent = Intent()
        // From O onward the settings screen takes the package through the provider extra key;
        // Lollipop through N use the older app_package and app_uid extras. Earlier versions fall
        // back to the app details screen via a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", context?.packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context?.packageName)
            intent.putExtra("app_uid", context?.applicationInfo?.uid)
        } else {
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + context?.packageName)
        }
        // Because of the safe call, a detached fragment has a null context and nothing is
        // launched.
        context?.startActivity(intent)
    }

    fun doOnReceiveNotificationClicked() {

        // The stored type is read once, before the dialog opens, and passed as the dialog's last
        // argument.
        val notificationCode = getNotificationTypeCode()

        // The callbacks map to argument pairs: all on (true, true), all off (false, true),
        // promotional on (true, false), promotional off (false, false). The second argument
        // separates the all choices from the promotional ones.
        showSelectionNotificationsTypeDialog(
            onAllClicked = {
                showLoader(viewDataBinding.container)
                viewModel.updateNotificationSetting(true, true)
            },
            onAllOffClicked = {
                launchMain {
                    // The loader and update run only from the positive button, so cancelling
                    // leaves the setting unchanged.
                    showTitleAndDescriptionDialog(
                        titleResId = R.string.dialog_disable_notification_settings_title,
                        descResId = R.string.dialog_disable_notification_settings_desc,
                        positiveResId = R.string.dialog_disable_notification_settings_positive,
                        negativeResId = R.string.cancel,
                        positiveClick = {
                            showLoader(viewDataBinding.container)
                            viewModel.updateNotificationSetting(false, true)
                        }
                    )
                }
            },
            onPromotionalClicked = {
                showLoader(viewDataBinding.container)
                viewModel.updateNotificationSetting(true, false)
            },
            onPromotionalOffClicked = {
                launchMain {
                    showTitleAndDescriptionDialog(
                        titleResId = R.string.dialog_disable_notification_settings_title,
                        descResId = R.string.dialog_promotional_notification_settings_desc,
                        positiveResId = R.string.dialog_disable_notification_settings_positive,
                        negativeResId = R.string.cancel,
                        positiveClick = {
                            showLoader(viewDataBinding.container)
                            viewModel.updateNotificationSetting(false, false)
                        }
                    )
                }
            },
            notificationCode
        )
    }

    fun getNotificationTypeCode(): Int {
        // A missing preference yields the empty default, which, like any unknown string, falls to
        // 3; for example, a stored "promo" gives 1.
        return when (viewModel.storageRepository.getStringSharedPreference("PrefNotifEnableType", "")) {
            "all" -> 0
            "promo" -> 1
            "trans" -> 2
            else -> 3
        }
    }

    fun observeEvents() {
        launchMain {
            viewModel.notificationSettingsScreenSharedFlow.collect {
                // The loader is removed for every event, success or failure, pairing with the
                // showLoader call made before each update.
                removeLoader(viewDataBinding.container)
                when (it) {
                    is NotificationSettingsEvents.OnSettingUpdated -> {
                        showToast(it.message)
                        // The event carries a string resource id; executePendingBindings applies
                        // the new label at once instead of waiting for the next frame.
                        viewDataBinding.notificationsType = getString(it.type)
                        viewDataBinding.executePendingBindings()
                    }
                    is NotificationSettingsEvents.Failure -> showInfoDialog(requireActivity(), it.message) { }
                }
            }
        }
    }
}
