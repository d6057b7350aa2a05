/*
 * Lets the user choose one app-lock mode: device screen lock or biometric, MPIN, or no lock, each
 * shown as a toggle. The toggles mirror string shared preferences, and the chosen mode is decided
 * from those preferences when the view is created. Touch listeners swallow every touch, so a
 * toggle changes only when code sets it after a successful prompt or MPIN check. Screen lock goes
 * through PromptManager, and if nothing is enrolled the user is sent to an enrollment or security
 * settings screen whose result comes back here. Both setting and removing an MPIN run through
 * VerifyMpinActivity, and verifyMpinLauncher picks the action from the current MPIN preference.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import app.ui.logAnalyticsAppLockEvent
import app.ui.logAnalyticsViewActionEvent
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.databinding.LockScreenSecurityBinding
import app.files.isBiometricSecurityEnabled
import app.files.isMpinSecurityEnabled
import app.files.launchMain
import app.files.showTitleAndDescriptionDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.utils.PromptManager

class LockScreenSecurityFragment : BaseFragment<SideMenuViewModel, LockScreenSecurityBinding>() {

    /**
     * Lateinit and assigned only in the no-argument onViewCreated(), so any prompt started before
     * that call throws UninitializedPropertyAccessException.
     */
    lateinit var promptManager: PromptManager

    override
    fun getLayoutId(): Int
        = R.layout.lock_screen_security


    override
    fun setViewClickListeners() {}


    override
    fun onViewCreated() {
        promptManager = PromptManager(requireActivity())
    }

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment starts; the result code is ignored and enableScreenLock() runs again,
     * which checks enrollment afresh.
     */
    val biometricEnrollLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            enableScreenLock()
        }

    val securitySettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Returning from system security settings only checks the toggle if the device now has
            // a secure keyguard; no preference is written here.
            val km = requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            if (km.isDeviceSecure) {
                viewDataBinding.screenLockToggle.isChecked = true
            }
        }

    fun openSecuritySettings() {
        val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
        securitySettingsLauncher.launch(intent)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().logAnalyticsViewActionEvent("Lock Screen View_LOCK_And", "LOCK_And", "app_lock_event")

        viewDataBinding.setOnBackClick {
            findNavController().popBackStack()
        }
        // Biometric wins over MPIN if both preferences are set; with neither set, "no lock" is
        // shown.
        if (isBiometricSecurityEnabled()){
            viewDataBinding.screenLockToggle.isChecked = true
        }else if (isMpinSecurityEnabled()){
            viewDataBinding.mpinLockToggle.isChecked = true
        } else{
            viewDataBinding.noLockToggle.isChecked = true
        }
        // Returning true consumes every event, so the switch's own click handling never flips it;
        // only ACTION_UP on an unchecked toggle starts the flow.
        viewDataBinding.screenLockToggle.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (!viewDataBinding.screenLockToggle.isChecked) {
                    enableScreenLock()

                }
            }
            true
        }
        viewDataBinding.mpinLockToggle.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (!viewDataBinding.mpinLockToggle.isChecked) {
                    // Start verify MPIN for lock enabling
                    val intent = Intent(requireActivity(), VerifyMpinActivity::class.java)
                    // Tells VerifyMpinActivity which flow it serves; the returned pin is handled
                    // in verifyMpinLauncher.
                    intent.putExtra("from_lock_enabling", true)
                    verifyMpinLauncher.launch(intent)

                }
            }
            true
        }
        viewDataBinding.noLockToggle.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (!viewDataBinding.noLockToggle.isChecked) {
                // Switching to no lock needs confirmation first; if neither lock preference is
                // set, confirming does nothing.
                showTitleAndDescriptionDialog(R.string.disable_lock_protection_title, R.string.disable_lock_protection_desc, onPositiveClick = {
                    launchMain {
                        if (isBiometricSecurityEnabled()){
                            // Removing a biometric lock needs a fresh strong-biometric or
                            // device-credential prompt.
                            val result = promptManager.showPrompt(
                                BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL,
                                R.string.unlock_pin_auth_title
                            )
                            // Any outcome other than Success leaves toggles and preferences
                            // unchanged.
                            if (result == PromptManager.PromptOutcome.Success) {
                                logAnalyticsAppLockEvent(requireActivity(), "Disable_LOCK_And")
                                viewDataBinding.noLockToggle.isChecked = true
                                disableMpinLock()
                                disableBiometricLock()
                                // Both locks are cleared and the stored MPIN is blanked, so no
                                // mode stays active.
                                viewModel.setStringSharedPref("user_mpin", "")
                            }
                        }else if (isMpinSecurityEnabled()){
                            // Start verify MPIN for lock disabling
                            val intent = Intent(requireActivity(), VerifyMpinActivity::class.java)
                            intent.putExtra("from_lock_disabling", true)
                            // Uses the same launcher as enabling; because MPIN is enabled at this
                            // point, the callback takes its disable branch.
                            verifyMpinLauncher.launch(intent)
                        }
                    }
                })
                }
            }
            true
        }

    }

    /**
     * The result code is not checked; only a non-empty "pin" extra counts as success.
     */
    val verifyMpinLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val pin = result.data?.getStringExtra("pin")
        // A cancelled or empty result leaves everything as it was.
        if (pin.isNullOrEmpty()) return@registerForActivityResult
        // The action comes from the current preference: with MPIN enabled a verified pin turns the
        // lock off, otherwise the returned pin becomes the new MPIN.
        if (isMpinSecurityEnabled()) {
            viewDataBinding.noLockToggle.isChecked = true
            disableMpinLock()
            disableBiometricLock()
            viewModel.setStringSharedPref("user_mpin", "")
        } else {
            logAnalyticsAppLockEvent(requireActivity(), "Set Mpin_LOCK_And")
            viewModel.setStringSharedPref("user_mpin", pin)
            // Flags are stored as the strings "true" or "false", not as booleans.
            viewModel.setStringSharedPref("mpin_lock_enabeld", true.toString())
            viewDataBinding.mpinLockToggle.isChecked = true
            viewDataBinding.noLockToggle.isChecked = false
            // Turning on MPIN turns off biometric so only one mode is active.
            disableBiometricLock()

        }
    }

    /**
     * Does not clear "user_mpin"; callers blank it themselves where needed.
     */
    fun disableMpinLock() {
        viewDataBinding.mpinLockToggle.isChecked = false
        viewModel.setStringSharedPref("mpin_lock_enabeld", false.toString())
    }

    fun disableBiometricLock() {
        viewDataBinding.screenLockToggle.isChecked = false
        viewModel.setStringSharedPref("biometric_enabled", false.toString())
    }

    fun enableScreenLock() {
        launchMain {
            // Checks whether a biometric or device credential can be used before any prompt is
            // shown.
            val result = promptManager.tryEnablingBiometric()

            when (result) {
                is PromptManager.PromptResult.Enabled -> {
                    // A successful prompt is required before the biometric mode is saved.
                    val result = promptManager.showPrompt(
                        BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL,
                        R.string.key_pin_auth_title
                    )
                    if (result == PromptManager.PromptOutcome.Success) {
                        logAnalyticsAppLockEvent(requireActivity(), "Set Screen_LOCK_And")
                        viewDataBinding.screenLockToggle.isChecked = true
                        viewDataBinding.noLockToggle.isChecked = false
                        // Enabling screen lock switches off MPIN and blanks the stored pin.
                        disableMpinLock()
                        viewModel.setStringSharedPref("user_mpin", "")
                        viewModel.setStringSharedPref("biometric_enabled", true.toString())
                    }
                }

                is PromptManager.PromptResult.Cancelled,
                is PromptManager.PromptResult.Unavailable -> Unit
                is PromptManager.PromptResult.NotEnrolled -> {
                    // Nothing is enrolled, so the user is offered settings; both routes return
                    // through a launcher.
                    showTitleAndDescriptionDialog(R.string.open_settings, R.string.set_up_lock, onPositiveClick = {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                            intent.putExtra(
                                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                            )
                            // Its callback retries enableScreenLock(), so a new enrollment leads
                            // straight to the confirmation prompt.
                            biometricEnrollLauncher.launch(intent)
                        } else {
                            openSecuritySettings()
                        }
                    })
                }

                is PromptManager.PromptResult.Failed,
                is PromptManager.PromptResult.Other -> Unit
            }
        }
    }
}
