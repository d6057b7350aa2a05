/*
 * Biometric sign-in screen that fills its labels from the stored biometric name and mobile number
 * and wires buttons for back, the biometric prompt and switching to the normal login. Prompt and
 * login events are observed on the view lifecycle. The public navigate methods act only from one
 * fixed current destination, and processMpinLogin sends a request only when no user is logged in
 * and the number is valid.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.biometriclogin

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import biometriclogin.BackPressAction
import biometriclogin.BiometricLoginNavigation
import biometriclogin.BiometricPromptObserver
import biometriclogin.LaunchBiometricPromptAction
import biometriclogin.LoginEventObserver
import biometriclogin.NavigateToLoginAction
import app.databinding.LoginOptionsBinding
import app.files.updateStatusBarColor
import app.files.darkThemeIsEnabled
import app.files.showLoader
import app.files.showToast
import app.files.userIsLoggedIn
import app.login.BaseFragment
import app.ui.AppUtils.setHtmlText
import app.ui.BiometricAuthenticator
import app.ui.getNameTitle
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.LoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginViewModel
import kotlinx.coroutines.launch

class BiometricLoginFragment : BaseFragment<LoginViewModel, LoginOptionsBinding>() {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var promptManager: BiometricAuthenticator

    override fun getLayoutId(): Int = R.layout.login_options

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host to be an AppCompatActivity and throws ClassCastException
        // otherwise. A transparent status bar plus the two layout flags lets the layout draw under
        // the status bar, with a light status bar requested exactly when dark theme is off.
        val activity = context as AppCompatActivity
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.apply {
            systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        val appCompatActivity = requireActivity()
        val color = requireContext()
        val lightStatusBar = !color.darkThemeIsEnabled()

        appCompatActivity.updateStatusBarColor(Color.TRANSPARENT, lightStatusBar)
    }

    override fun onViewCreated() {
        promptManager = BiometricAuthenticator(requireActivity(), this)
        // Each observer runs in its own coroutine in the view's lifecycle scope, so both are
        // cancelled with the view and one that keeps suspending does not block the other.
        viewLifecycleOwner.lifecycleScope.apply {
            launch { BiometricPromptObserver(this@BiometricLoginFragment).observe() }
            launch { LoginEventObserver(this@BiometricLoginFragment).observe() }
        }

        viewDataBinding.apply {

            secondLabel.setText(viewModel.getStringSharedPref("pref_biometric_login_name", ""))

            // An empty stored name hides the label instead of leaving a blank line.
            if (secondLabel.text.isEmpty()) secondLabel.visibility = View.GONE

            val biometricMobileNumber = viewModel.getStringSharedPref("pref_biometric_login_mobile", "")
            setHtmlText(firstLabel, getString(2132019708, biometricMobileNumber))

            val name = viewModel.getStringSharedPref("pref_biometric_login_name", "")
            // The button falls back to NA when getNameTitle gives an empty string.
            nextButton.text = name.getNameTitle().ifEmpty { "NA" }

        }

    }

    override fun setViewClickListeners() {
        viewDataBinding.setOnBackClick(BackPressAction(this))
        viewDataBinding.setOnLoginWithBiometricClick(LaunchBiometricPromptAction(this))
        viewDataBinding.setOnLoginWithAnotherClick(NavigateToLoginAction(this))
    }

    fun navigateToLoginWhenFailed(mobileNumber: String) {
        // Navigate only while the biometric login screen is the current destination
        val currentDestination = findNavController().currentDestination
        if (currentDestination != null && currentDestination.id == 2131362104) {
            val directions = BiometricLoginNavigation.INSTANCE
                .actionBiometricLoginFragmentFailedToLoginFragment(mobileNumber)
            findNavController().navigate(directions)
        }
    }

    fun navigateToRegister(mobileNumber: String) {
        val currentDestination = findNavController().currentDestination
        // Same current-destination guard as navigateToLoginWhenFailed, so a call that arrives
        // after the screen has already navigated away is ignored.
        if (currentDestination != null && currentDestination.id == 2131362104) {
            val directions = BiometricLoginNavigation.INSTANCE
                .actionBiometricLoginFragmentToRegisterFragment(mobileNumber)
            findNavController().navigate(directions)
        }
    }

    fun processMpinLogin(mobileNumber: String, mpin: String) {
        // The whole number must be ten digits starting with 6 to 9: 9876543210 passes, while
        // 5876543210 or +919876543210 fails and the method returns silently, as it does when a
        // user is already logged in.
        if (!userIsLoggedIn() && Regex("[6-9][0-9]{9}").matches(mobileNumber)) {
            val request = LoginRequest()
            request.mLoginType = "mobmbio"
            request.initCommonParams(requireActivity(), viewModel.storageRepository)
            request.mLid = mpin
            request.mMobileNumber = mobileNumber
            // Without a network only a toast is shown and no loader is started, so nothing is left
            // to clear.
            if (!isNetworkConnected()) {
                showToast(2132018931)
            } else {
                showLoader(viewDataBinding.clContainer)
                viewModel.doLoginWithMpin(request)
            }
        }
    }
}
