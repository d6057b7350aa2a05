/*
 * Drives the settings screen: onViewCreated builds the biometric helper and starts two coroutines,
 * one collecting biometric prompt results and one collecting settings events. It then registers
 * fragment-result listeners for MPIN verification and account deletion, and binds labels and click
 * handlers. Most handlers first check for a network connection, or use ensureMpinSet to require a
 * set MPIN, before navigating with SettingsNavActionsHolder actions. The biometric login switch
 * and the font size are stored as string preferences through the view model. A font change
 * restarts the home activity so that the new size and the stored locale take effect.
 */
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
import app.files.showLoader
import app.files.showTitleAndDescriptionDialog
import app.files.updateStatusBarColor
import app.files.userIsLoggedIn
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.repository.AppRepository
import app.files.LocaleHelper.setLocale
import app.files.launchMain
import app.sidemenu.callbacks.AccessibilityNavigationAction
import app.sidemenu.callbacks.SettingsFragmentArgs
import app.sidemenu.callbacks.SettingsNavActionsHolder
import app.sidemenu.callbacks.collectSettingsEvents
import app.ui.AuthSuccess
import app.ui.AuthenticationError
import app.ui.BiometricAuthenticator
import app.ui.CancelledResult
import app.ui.DismissedResult
import app.ui.showInfoDialog
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeleteRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.DeleteAccountDialogFragment
import sidemenu.*

class SettingsFragment : BaseFragment<SideMenuViewModel, SettingsBinding>() {
    // Navigation arguments; mobile is read with !! by the delete-account and logged-in-sessions
    // handlers, so it must be present when those are clicked.
    val args: SettingsFragmentArgs by navArgs()
    // Assigned at the start of onViewCreated; because it is lateinit, reading it before then
    // throws.
    lateinit var helper: BiometricAuthenticator

    /** The biometric helper under the name the shared click handlers use. */
    val promptManager: BiometricAuthenticator
        get() = helper
    // Shows an info dialog and stops when offline, and sends the user to MPIN setup when no MPIN
    // exists; the change-MPIN screen opens only when both checks pass.
    fun doOnChangeMpinClicked() {
        if (!isNetworkConnected()) {
            requireContext().showInfoDialog(getString(R.string.internet_connection_is_not_available)) {}
            return
        }

        if (!ensureMpinSet()) return

        // The same action with "false" is used after a completed "verify_mpin" result in
        // onViewCreated.
        val actions = SettingsNavActionsHolder.actionSettingsFragmentToChangeMpinFragment("false")
        findNavController().navigate(actions)
    }

    fun doOnDeleteAccountClick() {
        if (!isNetworkConnected()) {
            requireContext().showInfoDialog(getString(R.string.internet_connection_is_not_available)) {}
            return
        }

        // The dialog is shown in the child fragment manager; the deletion request itself is built
        // only in the "deleting_account" listener in onViewCreated.
        val dialog = DeleteAccountDialogFragment.getInstance(args.mobile!!)
        dialog.show(childFragmentManager, null)
    }

    // Each of the four choices stores its size under "PrefFontSize" and then restarts; "normal" is
    // passed as the current size when nothing is stored.
    fun doOnFontClicked() {
        showFontDialog(
            { viewModel.setStringSharedPref("PrefFontSize", "small"); restart() },
            { viewModel.setStringSharedPref("PrefFontSize", "normal"); restart() },
            { viewModel.setStringSharedPref("PrefFontSize", "large"); restart() },
            { viewModel.setStringSharedPref("PrefFontSize", "largest"); restart() },
            viewModel.getStringSharedPref("PrefFontSize", "normal")
        )
    }

    // Lock screen security needs a set MPIN but, unlike changing the MPIN, has no network check.
    fun doOnLockScreenSecurityClick() {
        if (!ensureMpinSet()) return
        val action = SettingsNavActionsHolder.actionSettingsFragmentToLockScreenSecurity()
        findNavController().navigate(action)
    }

    fun doOnLoggedInSessionsClick() {
        val action = SettingsNavActionsHolder.actionSettingsFragmentToLoggedInSessionsFragment(args.mobile!!)
        findNavController().navigate(action)
    }

    fun doOnNotificationSettingsClicked() {
        val controller = findNavController()
        val destidnation = controller.currentDestination
        // The action is fired only while settings is the current destination, so a second quick
        // tap made after navigation has begun does nothing instead of firing an action the next
        // screen does not have, which Navigation would reject with an exception.
        if (destidnation?.id == R.id.settingsFragment) {
            val action = SettingsNavActionsHolder.actionSettingsFragmentToNotificationSettingsFragment()
            controller.navigate(action)
        }
    }

    fun doOnRegisteredMobileNumberChangeClick() {
        if (!ensureMpinSet()) return

        // Only the final lambda starts the OTP request for the mobile number change.
        showTitleAndDescriptionDialog(
            R.string.alert_btn_change_mobile_number,
            R.string.alert_desc_change_mobile_number,
            R.string.info_title_continue_with_change_mobile_number,
            R.string.info_desc_continue_with_change_mobile_number,
            { changeMobileNumberDialogBtnAction() }
        )
    }

    // An OTP goes to the registered mobile first; its success opens the OTP screen
    // ("change_mobile_old_verification") through the settings events collected in onViewCreated.
    fun changeMobileNumberDialogBtnAction() {
        // The loader is shown before the OTP request starts, so the user sees progress while it
        // runs.
        showLoader()
        viewModel.generateOtpForLoggedMobile(requireActivity(), "genregotp")
    }

    override fun getLayoutId(): Int = R.layout.settings
    override fun setViewClickListeners() {
    }

    override fun onViewCreated() {
        helper = BiometricAuthenticator(requireActivity(), this@SettingsFragment)
        // collectBiometricPromptResponse suspends for as long as the view exists, so it needs its
        // own coroutine; it is launched after helper is assigned because it reads helper at once.
        viewLifecycleOwner.lifecycleScope.launch { collectBiometricPromptResponse() }

        // The settings events are collected in a separate coroutine so that neither collector
        // blocks the other; both are cancelled with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch { collectSettingsEvents(this@SettingsFragment) }
        // Tied to viewLifecycleOwner, so the listener is removed when the view is destroyed and
        // registered again on the next onViewCreated.
        getSupportFragmentManager()
            .setFragmentResultListener("verify_mpin", viewLifecycleOwner) { _, bundle ->
                val result = bundle.getString("result")
                // A missing "result" gives null, and null.equals("completed") is false, so only a
                // completed verification opens the change-MPIN screen.
                if (result.equals("completed")) {
                    findNavController().navigate(SettingsNavActionsHolder.actionSettingsFragmentToChangeMpinFragment("false"))
                }
            }

        // The delete dialog posts an empty "deleting_account" result once the user confirms. The
        // account is then soft-deleted; the outcome arrives as DeleteSuccess or DeleteFailure
        // through the account settings events collected below.
        getSupportFragmentManager()
            .setFragmentResultListener("deleting_account", viewLifecycleOwner) { _, _ ->
                val request = DeleteRequest().apply {
                    initCommonParams(requireContext(), viewModel.storageRepository)
                    mpin = ""
                }
                launchMain { viewModel.trySoftDeleteProfile(request) }
            }

        requireActivity().updateStatusBarColor(getColorFor(R.color.neutral50))
        viewDataBinding.setOnBackClick { findNavController().popBackStack() }
        viewDataBinding.setOnChangeRegisteredMobileChangeClick { doOnRegisteredMobileNumberChangeClick() }
        viewDataBinding.setOnChangeMpinClick { doOnChangeMpinClicked() }
        viewDataBinding.setOnLockScreenSecurityClick { doOnLockScreenSecurityClick() }
        viewDataBinding.setOnLoggedinSessionsClick { doOnLoggedInSessionsClick() }
        viewDataBinding.setOnFontClick { doOnFontClicked() }
        // Read once here; the sections and labels set below do not change if the login state
        // changes while this view exists.
        val isUserLoggedIn = userIsLoggedIn()
        // The logged-in sections show for a logged-in admin user.
        viewDataBinding.userIsUmangLoggedIn = isUserLoggedIn && viewModel.isUserAdmin()

        // Example: a logged-out user sees disabled even when a notification setting exists, and a
        // logged-in user sees disabled only when the current notification setting is none.
        viewDataBinding.statusLabel.text =
            getString(
                when {
                    !isUserLoggedIn -> R.string.alert_disabled
                    getCurrentNotification() == R.string.none -> R.string.alert_disabled
                    else -> R.string.enabled
                }
            )

        // The label bound as mobileLabel shows the name of the current font size.
        viewDataBinding.mobileLabel.text = getString(getCurrentFont())
        // Biometric is checked first, so when both biometric and MPIN security are enabled the
        // label shows biometric.
        viewDataBinding.versionLabel.text =
            getString(
                when {
                    isBiometricSecurityEnabled() -> R.string.security_biometric
                    isMpinSecurityEnabled() -> R.string.security_mpin
                    else -> R.string.none
                }
            )

        viewDataBinding.setOnNotificationSettingsClick(this::doOnNotificationSettingsClicked)
        viewDataBinding.setOnDeleteAccountClick { doOnDeleteAccountClick() }
        viewDataBinding.setOnAccessibilitySettingsClick(AccessibilityNavigationAction(this))

        // Compared without regard to case, so "TRUE" also checks the switch; a missing preference
        // reads as "false".
        viewDataBinding.umangSwitch.isChecked =
            viewModel.getStringSharedPref(
                "pref_biometric_login_enabled",
                "false"
            ).equals("true", true)
        // Tapping the header goes through performClick, so it toggles the switch and runs the same
        // listener as a direct tap.
        viewDataBinding.headerLayout.setOnClickListener { viewDataBinding.umangSwitch.performClick() }
        // Turning the switch on asks for the biometric prompt; the preference is written when the
        // prompt finishes. Turning it off writes the preference at once.
        viewDataBinding.umangSwitch.setOnClickListener {
            // CompoundButton toggles its state before calling the click listener, so isChecked
            // already holds the new state here.
            if (viewDataBinding.umangSwitch.isChecked) {
                launchMain { helper.onUseBiometricEnabled(true, null, null) }
            } else {
                viewModel.setStringSharedPref("pref_biometric_login_enabled", "false")
            }
        }

        viewModel.fetchUserData()
    }

    suspend fun collectBiometricPromptResponse() {
        // collectLatest cancels unfinished handling when a newer result arrives. Launcher statuses
        // are dropped; only a finished prompt changes the preference.
        helper.biometricPromptEventsStateFlow.collectLatest {
            if (it !is AuthSuccess && it !is AuthenticationError && it !is CancelledResult && it !is DismissedResult) {
                return@collectLatest
            }
            // Admin users are not marked as having switched the setting.
            if (!viewModel.isUserAdmin()) {
                viewModel.switchStateChanged = true
            }
            // Only a successful prompt turns biometric login on; any other result leaves it off.
            val enabled = it is AuthSuccess
            viewModel.setStringSharedPref("pref_biometric_login_enabled", enabled.toString())
            // The switch is set to the outcome, so a cancelled or failed prompt unchecks the
            // switch the user has just turned on.
            viewDataBinding.umangSwitch.isChecked = enabled
        }
    }

    // Applies the stored "PrefSelectedLocale" (empty when unset) to the context, finishes the
    // current activity and starts the logged-in or guest home screen, so the UI is rebuilt with
    // the new preferences.
    fun restart() {
        setLocale(requireContext(), (viewModel.storageRepository as AppRepository).getStringSharedPreference("PrefSelectedLocale", ""))
        requireActivity().finish()
        startActivity(if (userIsLoggedIn()) requireActivity().getLoggedInUserHomeIntent() else requireActivity().getGuestUserHomeIntent())
    }

    // Returns true when an MPIN exists; otherwise it opens cancellable MPIN setup marked as coming
    // from "account" and returns false, so callers stop with an early return.
    fun ensureMpinSet(): Boolean {
        if (!mpinIsSet()) {
            findNavController().navigate(R.id.action_settingsFragment_to_setup_mpin, bundleOf("is_set_up_mpin_cancellable" to true, "set_up_mpin_from" to "account"))
            return false
        }
        return true
    }
}
