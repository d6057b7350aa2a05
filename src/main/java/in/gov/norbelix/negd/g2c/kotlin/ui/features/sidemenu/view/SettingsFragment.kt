/*
 * Settings screen that wires data-binding click handlers for back, account settings, font and
 * notification settings. On view creation it tints the status bar, labels the notification and
 * font rows, and asks the view model to fetch user data, which the account-settings handler later
 * reads for the email. Picking a font size stores it in shared preferences, reapplies the stored
 * locale and relaunches the home activity. Both navigation handlers proceed only while the
 * controller still sits on the settings destination.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin.SetMPINDialog
import app.databinding.SettingsBinding
import app.sidemenu.callbacks.SettingsFragmentArgs
import app.files.getColorFor
import app.files.getCurrentFont
import app.files.getCurrentNotification
import app.files.getGuestUserHomeIntent
import app.files.getLoggedInUserHomeIntent
import app.files.mpinIsSet
import app.files.LocaleHelper.setLocale
import app.files.showFontDialog
import app.files.showLoader
import app.files.updateStatusBarColor
import app.files.userIsLoggedIn
import app.sidemenu.callbacks.SettingsNavActionsHolder.instance as SettingsFragmentDirections

class SettingsFragment : BaseFragment<SideMenuViewModel, SettingsBinding>() {

    val args by navArgs<SettingsFragmentArgs>()

    private object MpinSuccessCallback : () -> Unit {
        override fun invoke() {
        }
    }

    private object MpinFailureCallback : () -> Unit {
        override fun invoke() {
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_settings

    override fun onViewCreated() {}

    override fun setViewClickListeners() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().updateStatusBarColor(getColorFor(R.color.sheet_bg))

        with(getViewDataBinding()) {

            onBackClick = {
                findNavController().popBackStack()
            }

            onAccountSettingsClick = this@SettingsFragment::doOnAccountSettingsClicked

            onFontClick = this@SettingsFragment::doOnFontClicked

            // The login state is read once here and serves both the binding flag and the label
            // choice below, so the two stay consistent for this view.
            val isUserLoggedIn = userIsLoggedIn()
            userIsUmangLoggedIn = isUserLoggedIn

            // Logged-out users see the generic label; logged-in users see the news label when the
            // current notification setting is umang_notifications, otherwise the messages label.
            notificationTitle.text = getString(
                if (!isUserLoggedIn) R.string.nav_notifications
                else if (getCurrentNotification() == R.string.umang_notifications)
                    R.string.news_notif_pn_txt
                else R.string.messages_txt
            )

            fontTitle.text = getString(getCurrentFont())

            onNotificationSettingsClick = this@SettingsFragment::doOnNotificationSettingsClicked
            // The fetch is started here, so the account-settings handler may run before data
            // arrives; a missing email then becomes "Email Not Set".
            viewModel.fetchUserData()
        }
    }

    fun doOnAccountSettingsClicked() {
        if (mpinIsSet()) {

            val navController = findNavController()
            // If an earlier tap already navigated away, the current destination differs and this
            // call returns instead of navigating from the wrong screen.
            if (navController.currentDestination?.id != R.id.settingsFragment) return

            val email = viewModel.getUserData()?.email
            val direction = SettingsFragmentDirections
                .actionSettingsFragmentToAccountSettingsFragment(
                    args.mobile!!,
                    if (email.isNullOrEmpty()) "Email Not Set" else email
                )

            navController.navigate(direction)
        } else {
            // Without an MPIN, the user is sent to set one before account settings can open.
            SetMPINDialog.newInstance(
                true,
                "account",
                MpinSuccessCallback,
                MpinFailureCallback
            ).show(childFragmentManager, null)
        }
    }

    fun doOnFontClicked() {

        // Used to preselect the current size in the dialog, e.g. a stored "small" gives 0.
        val currentFontSize = getFontSizeIndex()

        // The three lambdas handle small, normal and large in that order; each shows a loader at
        // half the container height, stores its size, then restarts.
        showFontDialog(
            {
                showLoader(
                    getViewDataBinding().container,
                    getViewDataBinding().container.height / 2f
                )
                viewModel.getStorageRepository().setStringSharedPreference("PrefFontSize", "small")
                applyLocaleAndRestart()

            },
            {
                showLoader(
                    getViewDataBinding().container,
                    getViewDataBinding().container.height / 2f
                )
                viewModel.getStorageRepository().setStringSharedPreference("PrefFontSize", "normal")
                applyLocaleAndRestart()
            },
            {
                showLoader(
                    getViewDataBinding().container,
                    getViewDataBinding().container.height / 2f
                )
                viewModel.getStorageRepository().setStringSharedPreference("PrefFontSize", "large")
                applyLocaleAndRestart()
            },
            currentFontSize
        )
    }

    fun doOnNotificationSettingsClicked() {
        val navController = findNavController()
        if (navController.currentDestination?.id != R.id.settingsFragment) return
        navController.navigate(SettingsFragmentDirections.actionSettingsFragmentToNotificationSettingsFragment())
    }

    /* Index of the stored font size: small = 0, normal = 1, anything else = 2 */
    fun getFontSizeIndex(): Int {
        // An unset preference defaults to "normal", giving index 1.
        return when (viewModel.getStringSharedPref("PrefFontSize", "normal")) {
            "small" -> 0
            "normal" -> 1
            else -> 2
        }
    }

    fun applyLocaleAndRestart() {
        // The stored locale is reapplied before restarting so the relaunched screens use it along
        // with the new font size.
        setLocale(
            requireContext(),
            viewModel.getStorageRepository()
                .getStringSharedPreference("PrefSelectedLocale", "")
        )
        // This activity is finished first, then the home screen for the current login state is
        // started in its place.
        requireActivity().finish()
        startActivity(
            if (userIsLoggedIn())
                requireActivity().getLoggedInUserHomeIntent()
            else
                requireActivity().getGuestUserHomeIntent()
        )
    }
}
