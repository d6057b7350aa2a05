/*
 * Shows the app lock setting as three radio buttons: off, biometric and mpin. The starting choice
 * comes from the stored security flags, and biometric takes precedence over mpin. Touches on each
 * radio go to ViewTouchListener with an index, and results of launched activities go to three
 * handlers registered when the fragment is built. The handlers and callbacks receive this
 * fragment. The enable and disable methods update the radio and the matching shared preference.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.RadioGroupBinding3
import app.files.isBiometricSecurityEnabled
import app.files.isMpinSecurityEnabled
import app.files.launchMain
import app.login.BaseFragment
import app.sidemenu.callbacks.LockScreenActivityResultHandler
import app.sidemenu.callbacks.LockScreenActivityResultListener
import app.sidemenu.callbacks.LockScreenBackAction
import app.sidemenu.callbacks.LockScreenPinResultHandler
import app.sidemenu.callbacks.ViewTouchListener
import app.ui.BiometricAuthenticator
import app.ui.logAnalyticsViewActionEvent
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

class LockScreenSecurityFragment : BaseFragment<SideMenuViewModel, RadioGroupBinding3>() {

    /**
     * Assigned in the no-argument onViewCreated; reading it, or promptManager, before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lockScreenHelper: BiometricAuthenticator

    /** The prompt helper the lock-screen callbacks use; the same object as lockScreenHelper. */
    val promptManager: BiometricAuthenticator
        get() = lockScreenHelper
    /**
     * registerForActivityResult must be called while the fragment is being built, before it is
     * created, so the launchers are property initializers.
     */
    val screenLockLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LockScreenActivityResultHandler(this))
    val mpinLockLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LockScreenPinResultHandler(this))
    val deviceCredentialLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LockScreenActivityResultListener(this))

    override fun getLayoutId(): Int = R.layout.radio_group

    override fun onViewCreated() {
        // The helper is given both the activity and this fragment.
        lockScreenHelper = BiometricAuthenticator(requireActivity(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        activity.logAnalyticsViewActionEvent("Lock Screen View_LOCK_And", "LOCK_And", "app_lock_event")
        val radioGroup = viewDataBinding
        radioGroup.setOnBackClick(LockScreenBackAction(this))
        val biometricEnabled = isBiometricSecurityEnabled()
        val radioOff = radioGroup.radioFirst
        val radioMpin = radioGroup.radioThird
        val radioBiometric = radioGroup.radioSecond
        // Order sets precedence: when both flags are on, only the biometric radio is checked.
        when {
            biometricEnabled -> {
                radioBiometric.isChecked = true
            }
            isMpinSecurityEnabled() -> {
                radioMpin.isChecked = true
            }
            else -> {
                radioOff.isChecked = true
            }
        }
        // The indexes are 0 for biometric (radioSecond), 1 for mpin (radioThird) and 2 for off
        // (radioFirst), not the order of the radio names.
        radioBiometric.setOnTouchListener(ViewTouchListener(0, radioGroup, this))
        radioMpin.setOnTouchListener(ViewTouchListener(1, radioGroup, this))
        radioOff.setOnTouchListener(ViewTouchListener(2, radioGroup, this))
    }

    /**
     * Unchecks only the mpin radio and stores "false"; the other radios are left as they are.
     */
    fun mpinLockDisabled() {
        viewDataBinding.radioThird.isChecked = false
        viewModel.setStringSharedPref("mpin_lock_enabeld", "false")
    }

    /**
     * Like mpinLockDisabled, this changes only the biometric radio and its preference.
     */
    fun onUseScreenLockDisabled() {
        viewDataBinding.radioSecond.isChecked = false
        viewModel.setStringSharedPref("biometric_enabled", "false")
    }

    fun onUseScreenLockEnabled() {
        // Unlike the two disable methods, this runs its update inside launchMain.
        launchMain {
            viewDataBinding.radioSecond.isChecked = true
            viewModel.setStringSharedPref("biometric_enabled", "true")
        }
    }

    override fun setViewClickListeners() {}

    fun showDeviceCredentialPrompt() {
        // Opens the system security settings, and the result is handled by
        // LockScreenActivityResultListener.
        deviceCredentialLauncher.launch(Intent(Settings.ACTION_SECURITY_SETTINGS))
    }

}
