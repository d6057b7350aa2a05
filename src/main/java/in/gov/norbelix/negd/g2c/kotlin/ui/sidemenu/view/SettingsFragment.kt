package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.content.Intent
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.login.BaseFragment
import app.databinding.SettingsBinding
import app.files.getColorFor
import app.files.getCurrentFont
import app.files.getCurrentNotification
import app.files.getGuestUserHomeIntent
import app.files.getLoggedInUserHomeIntent
import app.files.getSupportFragmentManager
import app.files.isBiometricSecurityEnabled
import app.files.isMpinSecurityEnabled
import app.files.mpinIsSet
import app.files.showFontDialog
import app.files.showTitleAndDescriptionDialog
import app.files.updateStatusBarColor
import app.files.userIsLoggedIn
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.repository.AppRepository
import sidemenu.*

class SettingsFragment : BaseFragment<SideMenuViewModel, SettingsBinding>() {
    private val args: SettingsFragmentArgs by navArgs()
    lateinit var helper: BiometricAuthenticator
    private fun doOnChangeMpinClicked() {
        // Offline users stop here, before the MPIN check, so they are never sent to MPIN setup
        // without a connection.
        if (!isNetworkConnected()) {
            showInfoDialog(requireContext(), getString(R.string.internet_connection_is_not_available)) {}
            return
        }

        // Returns false after it has already navigated to MPIN setup, so the caller must simply
        // return.
        if (!ensureMpinSet()) return

        val actions = SettingsNavActionsHolder.actionSettingsFragmentToChangeMpinFragment("false")
        findNavController().navigate(actions)
    }

    private fun doOnDeleteAccountClick() {
        if (!isNetworkConnected()) {
            showInfoDialog(requireContext(), getString(R.string.internet_connection_is_not_available)) {}
            return
        }

        // Requires the mobile nav argument to be non-null; the !! throws otherwise. The dialog
        // reports back through the "deleting_account" result handled in onViewCreated.
        val dialog = DeleteAccountDialogFragment.getInstance(args.mobile!!)
        dialog.show(childFragmentManager, null)
    }

    private fun doOnFontClicked() {
        // Each option stores its size key and then restarts, because the new size only takes
        // effect in a freshly created activity. The stored value, "normal" if unset, marks the
        // current choice.
        showFontDialog(
            { viewModel.setStringSharedPref("PrefFontSize", "small"); restart() },
            { viewModel.setStringSharedPref("PrefFontSize", "normal"); restart() },
            { viewModel.setStringSharedPref("PrefFontSize", "large"); restart() },
            { viewModel.setStringSharedPref("PrefFontSize", "largest"); restart() },
            viewModel.getStringSharedPref("PrefFontSize", "normal")
        )
    }

    private fun doOnLockScreenSecurityClick() {
        if (!ensureMpinSet()) return
        val action = SettingsNavActionsHolder.actionSettingsFragmentToLockScreenSecurity()
        findNavController().navigate(action)
    }

    private fun doOnLoggedInSessionsClick() {
        val action = SettingsNavActionsHolder.actionSettingsFragmentToLoggedInSessionsFragment(args.mobile!!)
        findNavController().navigate(action)
    }

    private fun doOnNotificationSettingsClicked() {
        val controller = findNavController()
        val destidnation = controller.currentDestination
        // A rapid second tap would find the controller already on another destination, where this
        // action is unknown and navigate throws. The check makes extra taps no-ops.
        if (destidnation?.id == R.id.SettingsFragment) {
            val action = SettingsNavActionsHolder.actionSettingsFragmentToNotificationSettingsFragment()
            controller.navigate(action)
        }
    }

    private fun doOnRegisteredMobileNumberChangeClick() {
        if (!ensureMpinSet()) return

        showTitleAndDescriptionDialog(
            R.string.alert_btn_change_mobile_number,
            R.string.alert_desc_change_mobile_number,
            R.string.info_title_continue_with_change_mobile_number,
            R.string.info_desc_continue_with_change_mobile_number,
            ::changeMobileNumberDialogBtnAction
        )
    }

    // Only the mobile argument is passed on; the remaining arguments are null, so this path sends
    // no email or security-question recovery data.
    private fun changeMobileNumberDialogBtnAction() {
        val direction = SettingsNavActionsHolder.actionSettingsFragmentToUpdateMpinFragment(false, args.mobile, null, null, null)

        findNavController().navigate(direction)
    }

    override fun getLayoutId(): Int = R.layout.settings
    override fun setViewClickListeners() {
    }

    override fun onViewCreated() {
        helper = BiometricAuthenticator(requireActivity(), this@SettingsFragment)
        viewLifecycleOwner.lifecycleScope.launch { collectBiometricPromptResponse() }

        viewLifecycleOwner.lifecycleScope.launch { observeState() }
        // Registered with viewLifecycleOwner, so it is removed with the view. A null or
        // non-"completed" result is ignored, because String?.equals returns false for null.
        getSupportFragmentManager()
            .setFragmentResultListener("verify_mpin", viewLifecycleOwner) { _, bundle ->
                val result = bundle.getString("result")
                if (result.equals("completed")) {
                    findNavController().navigate(SettingsNavActionsHolder.actionSettingsFragmentToChangeMpinFragment("false"))
                }
            }

        getSupportFragmentManager()
            .setFragmentResultListener("deleting_account", viewLifecycleOwner) { _, bundle ->
                val status = bundle.getString("status")
                val error_message = bundle.getString("error_message")
                // Only status "200" counts as success; any other status, including a missing one,
                // shows the error message.
                if (status.equals("200")) {
                    requireActivity().finishAfterTransition()

                    startActivity(requireActivity().getLoggedInUserHomeIntent())
                } else {
                    Utils.showErrorDialog(requireActivity(), error_message.toString(), requireActivity().getString(R.string.ok)) {
                    }
                }
            }

        requireActivity().updateStatusBarColor(getColorFor(R.color.neutral50))
        viewDataBinding.setOnBackClick { findNavController().popBackStack() }
        viewDataBinding.setOnChangeRegisteredMobileChangeClick { doOnRegisteredMobileNumberChangeClick() }
        viewDataBinding.setOnChangeMpinClick { doOnChangeMpinClicked() }
        viewDataBinding.setOnLockScreenSecurityClick { doOnLockScreenSecurityClick() }
        viewDataBinding.setOnLoggedinSessionsClick { doOnLoggedInSessionsClick() }
        viewDataBinding.setOnFontClick { doOnFontClicked() }
        val isUserLoggedIn = userIsLoggedIn()
        // Starts as logged-in and admin. observeState may later set it to true, but never back to
        // false.
        viewDataBinding.userIsUmangLoggedIn = isUserLoggedIn && viewModel.isUserAdmin()

        // A logged-out user always sees the disabled label, whatever the notification setting is.
        viewDataBinding.statusLabel.text =
            getString(
                when {
                    !isUserLoggedIn -> R.string.alert_disabled
                    getCurrentNotification() == R.string.none -> R.string.alert_enabled
                    else -> R.string.enabled
                }
            )

        viewDataBinding.mobileLabel.text = getString(getCurrentFont())
        viewDataBinding.versionLabel.text =
            getString(
                when {
                    // Biometric takes priority, so a user with both biometric and MPIN enabled
                    // sees only the biometric label.
                    isBiometricSecurityEnabled() -> R.string.security_biometric
                    isMpinSecurityEnabled() -> R.string.security_mpin
                    else -> R.string.none
                }
            )

        viewDataBinding.setOnNotificationSettingsClick(this::doOnNotificationSettingsClicked)
        viewDataBinding.setOnDeleteAccountClick { doOnDeleteAccountClick() }
        viewDataBinding.setOnAccessibilitySettingsClick(AccessibilityNavigationAction(this))

        // Any stored value other than "true" (case-insensitive), including an unset one, leaves
        // the switch off.
        viewDataBinding.umangSwitch.isChecked =
            viewModel.getStringSharedPref(
                "pref_biometric_login_enabled",
                "false"
            ).equals("true", true)
        viewDataBinding.headerLayout.setOnClickListener { viewDataBinding.umangSwitch.toggle() }

        viewModel.fetchUserData()
    }

    private suspend fun collectBiometricPromptResponse() {
        // collectLatest cancels unfinished handling when a newer response arrives. Failed results
        // map to null and are dropped, leaving the preference unchanged.
        helper.response.map { it.getOrNull() }.collectLatest {
            if (it == null) {
                return@collectLatest
            }
            // Every response except EnrollmentStarted is reported as switching the setting off.
            var actionToWarn: String = NotificationConstantFactory.TYPE_SETTING_OFF
            when (it) {
                is BiometricAuthResponse.EnrollmentStarted -> {
                    actionToWarn = NotificationConstantFactory.TYPE_SETTING_ON
                }
            }
            // Admin users skip the warning call, and switchStateChanged is not set for them.
            if (!viewModel.isUserAdmin()) {
                viewModel.rateFeatureAndWarn(actionToWarn)
                viewModel.switchStateChanged = true
            }
            viewModel.setStringSharedPref("pref_biometric_login_enabled", (it !is BiometricAuthResponse.EnrollmentStarted).toString())
        }
    }

    private suspend fun observeState() {
        viewModel.state.collectLatest {
            // Error and Progress are ignored here. The user name is refreshed on every Success,
            // even when the data is not a session count.
            when (it) {
                is ResponseResult.Error -> {
                }
                is ResponseResult.Success -> {
                    if (it.data is SessionCountResponse) {
                        it.data
                    } else {
                        null
                    }?.also { response ->
                        viewDataBinding.setSessionResponse(response)
                    }
                    viewDataBinding.setUserData(viewModel.getFullName())
                    if (AppConfigHolder.APPCONFIG.states.contains(viewModel.getActiveUserState())) {
                        viewDataBinding.userIsUmangLoggedIn = true
                    }
                }
                is ResponseResult.Progress -> {
                }
            }
        }
    }

    private fun restart() {
        // The locale is applied before finishing so the relaunched home screen uses the stored
        // language. Which home screen opens depends on the login state at restart time.
        setLocale(requireContext(), (viewModel.storageRepository as AppRepository).getStringSharedPreference("PrefSelectedLocale", ""))
        requireActivity().finish()
        startActivity(if (userIsLoggedIn()) requireActivity().getLoggedInUserHomeIntent() else requireActivity().getGuestUserHomeIntent())
    }

    // Returns true only when an MPIN already exists. Otherwise it opens cancellable MPIN setup and
    // returns false.
    private fun ensureMpinSet(): Boolean {
        if (!mpinIsSet()) {
            findNavController().navigate(R.id.action_settingsFragment_to_setup_mpin, bundleOf("is_set_up_mpin_cancellable" to true, "set_up_mpin_from" to "account"))
            return false
        }
        return true
    }
}
