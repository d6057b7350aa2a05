/*
 * Lets a signed-in user turn on biometric login, reusing the login_options layout with a
 * relabelled button and different visible parts, filled from the current user's name and mobile
 * number. Prompt results are observed on the view lifecycle. The three completion methods all end
 * by calling handleMpinLoginResponse with the fragment's arguments. As a result, the flow
 * continues whether biometric login was enabled with a plain MPIN, enabled with an encrypted one,
 * or not enabled.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.biometriclogin

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import biometriclogin.BiometricBackPressHandler
import biometriclogin.BiometricToggleAction
import biometriclogin.EnableBackPressAction
import biometriclogin.EnableBiometricLoginArgs
import biometriclogin.EnableBiometricPromptObserver
import app.databinding.LoginOptionsBinding
import app.files.updateStatusBarColor
import app.files.darkThemeIsEnabled
import app.files.getUserMobileNumber
import app.files.showToast
import app.login.BaseFragment
import app.helpers.handleMpinLoginResponse
import app.ui.logAnalyticsClickActionEvent
import app.ui.AppUtils.setHtmlText
import app.ui.BiometricAuthenticator
import app.ui.LoggerHolder
import app.ui.getNameTitle
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginViewModel
import kotlinx.coroutines.launch

class EnableBiometricLoginFragment: BaseFragment<LoginViewModel, LoginOptionsBinding>() {

    lateinit var promptManager: BiometricAuthenticator

    val TAG = "EnableBiometricLoginFragment"

    /**
     * Reads the navigation arguments lazily; using it when the fragment has no arguments throws.
     */
    val args: EnableBiometricLoginArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.login_options

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Same status-bar setup as the biometric login screen; the host must be an
        // AppCompatActivity or the cast throws.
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

        viewLifecycleOwner.lifecycleScope.apply {
            launch { EnableBiometricPromptObserver(this@EnableBiometricLoginFragment).observe() }
        }

        viewDataBinding.apply {

            // Unlike the biometric login screen, the name comes from PrefUserName and the number
            // from getUserMobileNumber rather than the biometric-specific preferences.
            secondLabel.setText(viewModel.getStringSharedPref("PrefUserName", ""))

            if (secondLabel.text.isEmpty()) secondLabel.visibility = View.GONE

            setHtmlText(firstLabel, getString(2132019708, viewModel.getUserMobileNumber()))

            val name = viewModel.getStringSharedPref("PrefUserName", "")

            nextButton.text = name.getNameTitle().ifEmpty {
                "NA"
            }

            // These four changes turn the shared login layout into the enable screen: new button
            // text, title and second icon hidden, first card shown.
            loginButton.setText(R.string.enable_biometrics)
            titleText.visibility = View.GONE
            secondIcon.visibility = View.GONE
            firstCard.visibility = View.VISIBLE
        }

    }

    override fun setViewClickListeners() {
        viewDataBinding.setOnBackClick(EnableBackPressAction(this))
        viewDataBinding.setOnLoginWithAnotherClick(BiometricToggleAction(viewDataBinding, this))
        // The callback is tied to the view lifecycle, so it stops intercepting system back presses
        // once the view is destroyed; the back button in the layout uses a separate action.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            BiometricBackPressHandler(this)
        )
    }

    /**
     * Both enable paths log the same analytics event and show the same toast; this one passes the
     * MPIN as given, while the secure variant passes ciphertext and its IV.
     */
    fun createBiometricLogin(mpin: String) {
        requireActivity().logAnalyticsClickActionEvent(
            "Biometric Login Enabled BL_And",
            "BL_And",
            "biometric_login_event"
        )
        viewModel.enableBiometricLogin(mpin)
        showToast(2132017541)
        viewModel.handleMpinLoginResponse(requireActivity(), arguments)
    }

    fun createBiometricLoginSecurely(encryptedMpin: String, iv: String) {
        requireActivity().logAnalyticsClickActionEvent(
            "Biometric Login Enabled BL_And",
            "BL_And",
            "biometric_login_event"
        )
        viewModel.enableBiometricLoginSecurely(encryptedMpin, iv)
        showToast(2132017541)
        viewModel.handleMpinLoginResponse(requireActivity(), arguments)
    }

    fun onBiometricEncryptionFailed() {
        LoggerHolder.logger.logE(
            TAG,
            "onBiometricEncryptionFailed: keystore refused the operation after a successful prompt. Biometric login NOT enabled; stored values left untouched."
        )
        // Shows its own toast instead of the enable message and calls no view model enable method.
        showToast(2132019380)
        viewModel.handleMpinLoginResponse(requireActivity(), arguments)
    }

}
