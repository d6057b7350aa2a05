/*
 * Drives a login screen that accepts a mobile number with either an MPIN, an OTP, biometrics or an
 * external sign-in page, and hands each request to the view model. Click handlers are wired
 * through the data binding in onViewCreated. The MPIN, biometric and OTP paths share one sequence:
 * check the login state, validate the number, require a network, show a loader, clear the MPIN
 * debouncer and call the view model. Navigation is guarded by the current destination. The
 * fragment owns an SMS receiver, registered on the application context after permission request 1
 * is granted and unregistered in onDestroy.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import app.helpers.setAccessibilityDelegate
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.login.BaseFragment
import com.google.android.gms.auth.api.identity.Identity
import app.ui.logAnalyticsLoginEvent
import app.ui.BiometricAuthenticator
import app.ui.DelayedTextWatcher
import app.ui.DeviceUtils
import app.databinding.LoginBinding3
import app.files.darkThemeIsEnabled
import app.files.launchMain
import app.ui.sendClickEventAnalytics
import app.files.setAnimation
import app.files.showLoader
import app.files.showToast
import app.files.updateStatusBarColor
import app.files.userIsLoggedIn
import app.files.visible
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.LoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.otp.OtpLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity
import `in`.gov.norbelix.negd.g2c.utils.SmsBroadcastReceiver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LoginFragment : BaseFragment<LoginViewModel, LoginBinding3>() {
    override fun getLayoutId(): Int = R.layout.login_3

    val TAG = "LoginFragment"
    /**
     * Set to the mobile field's text each time the continue button is clicked.
     */
    val mobileNumberState = MutableStateFlow("")
    lateinit var promptManager: BiometricAuthenticator
    var biometricChecked = false
    var retryCount = 0
    private var smsReceiver: SmsBroadcastReceiver? = null

    /**
     * Watches the MPIN field through a 1000 ms delay. Login paths call removeMessages on it before
     * sending, so a queued MPIN callback is not left waiting behind a manual submit.
     */
    val debouncer = DelayedTextWatcher(1000L, MpinTextWatcher(this))

    /** Result of the document locker (Meri Pehchan) login page. */
    val pickerLauncher = registerForActivityResult(StartActivityForResult(), LoginActivityResultHandler(this))

    /** Result of the phone number hint picker. */
    val permissionLauncher = registerForActivityResult(StartIntentSenderForResult(), PhoneHintResultListener(this))

    // Valid mobile numbers have 10 digits and start with 6-9
    fun doOnBiometricLoginClicked(mobileNumber: String, mpin: String) {
        // Nothing happens once a user is logged in. The mpin argument is not read; the request
        // takes both values from the view model.
        if (!userIsLoggedIn()) {
            hideKeyboard()
            // matches needs the whole string to fit: "9876543210" passes, "5876543210" fails on
            // the first digit, and the nine-digit "987654321" fails on length.
            if (!Regex("[6-9][0-9]{9}").matches(mobileNumber)) {
                viewDataBinding.numberErrorMessage.text = getString(R.string.err_mssg_mobile)
                viewDataBinding.numberErrorMessage.visible()
            } else {
                val request = LoginRequest()
                request.initCommonParams(requireActivity(), viewModel.storageRepository)
                // Unlike the MPIN login below, the biometric request sends the view model's mpin
                // unsalted and marks the login type "mobmbio".
                request.mLid = viewModel.mpin
                request.mLoginType = "mobmbio"
                request.mMobileNumber = viewModel.mobileNumber
                if (!isNetworkConnected()) {
                    showToast(R.string.no_internet_connection)
                } else {
                    showLoader(viewDataBinding.container)
                    debouncer.removeMessages()
                    viewModel.doLoginWithMpin(request)
                }
            }
        }
    }

    fun doOnForgotMpinClick() {
        requireActivity().logAnalyticsLoginEvent("Forgot MPIN_LS_And")
        val bundle = Bundle()
        // The number is passed under the key "mobile" in the bundle given to the forgot-MPIN host
        // activity.
        bundle.putString("mobile", viewModel.mobileNumber)
        startActivity(
            NavGraphHostActivity.newIntent(
                requireContext(),
                R.id.forgotMpinFragment,
                R.navigation.nav_forgot_mpin,
                bundle
            )
        )
    }

    fun doOnLoginClicked(mobileNumber: String, mpin: String) {
        if (!userIsLoggedIn()) {
            hideKeyboard()
            sendClickEventAnalytics(
                requireActivity(), null, "Mobile MPIN Login Button", "clicked",
                "On Login Screen"
            )
            // The phone check comes first, so with a bad number and a five-digit MPIN only the
            // number error is shown. An MPIN of 4 or 6 characters passes; "12345" does not.
            val isMobileInvalid = !Regex("[6-9][0-9]{9}").matches(mobileNumber)
            val isMpinLengthValid = mpin.length == 4 || mpin.length == 6
            if (isMobileInvalid) {
                viewDataBinding.numberErrorMessage.text = getString(R.string.err_mssg_mobile)
                viewDataBinding.numberErrorMessage.visible()
            } else if (!isMpinLengthValid) {
                viewDataBinding.mpinErrorMsg.text = getString(R.string.enter_valid_mpin)
                viewDataBinding.mpinErrorMsg.visible()
            } else {
                val request = LoginRequest()
                request.initCommonParams(requireActivity(), viewModel.storageRepository)
                // The MPIN goes through getMpinWithSalt before it is sent, and both values come
                // from the view model rather than the arguments.
                request.mLid = DeviceUtils.INSTANCE.getMpinWithSalt(viewModel.mpin)
                request.mMobileNumber = viewModel.mobileNumber
                if (!isNetworkConnected()) {
                    showToast(R.string.no_internet_connection)
                } else {
                    showLoader(viewDataBinding.container)
                    debouncer.removeMessages()
                    viewModel.doLoginWithMpin(request)
                }
            }
        }
    }

    fun doOnLoginWithMeriPehchanClick() {
        // There is no login-state or network check on this path; the loader is shown before the
        // request is built.
        showLoader(viewDataBinding.container)
        requireActivity().logAnalyticsLoginEvent("Login via meri pehchan_LS_And")
        val request = LoginRequest()
        request.initCommonParams(requireActivity(), viewModel.storageRepository)
        request.model = "appdigi"
        viewModel.doLoginWithMeriPehchan(request)
    }

    fun doOnRegisterClick(mobileNumber: String) {
        // Navigating only while still on the login destination avoids a second navigate from a
        // double tap. Once the register screen is current, that action would not be found.
        if (findNavController().currentDestination?.id == R.id.login_fragment) {
            requireActivity().logAnalyticsLoginEvent("Register here_LS_And")
            findNavController().navigate(
                LoginNavigation.actions.actionLoginFragmentToRegisterFragment(mobileNumber)
            )
        }
    }

    fun doOnSendOtpClick(mobileNumber: String) {
        hideKeyboard()
        // Unlike the other login paths, the number is validated before the login state is checked,
        // and the request uses the argument rather than the view model's number.
        if (!Regex("[6-9][0-9]{9}").matches(mobileNumber)) {
            viewDataBinding.numberErrorMessage.text = getString(R.string.err_mssg_mobile)
            viewDataBinding.numberErrorMessage.visible()
        } else if (!userIsLoggedIn()) {
            requireActivity().logAnalyticsLoginEvent("OTP submit_LS_And")
            if (!isNetworkConnected()) {
                showToast(R.string.no_internet_connection)
            } else {
                val request = OtpLoginRequest()
                request.initCommonParams(requireActivity(), viewModel.storageRepository)
                request.mMobileNumber = mobileNumber
                request.mOrt = "loginmob"
                showLoader(viewDataBinding.container)
                debouncer.removeMessages()
                viewModel.getOtpForLogin(request)
            }
        }
    }

    fun invokeVisibilityToggleAction(editText: EditText, iconCurrent: ImageView) {
        val selectionStart = editText.selectionStart
        // The toggle always acts on the MPIN field from the binding. The icon and its spoken
        // description then follow the new mask state: masked shows the "show" eye, unmasked the
        // "hide" eye.
        viewDataBinding.cpbetMpin.toggleOtpVisibility()
        if (viewDataBinding.cpbetMpin.isMaskOn()) {
            iconCurrent.setAnimation(R.drawable.ic_visibility_on_password)
            iconCurrent.contentDescription = getString(
                R.string.toggle_visibility_on,
                getString(R.string.show),
                getString(R.string.mpin)
            )
        } else {
            iconCurrent.setAnimation(R.drawable.ic_visibility_off_password)
            iconCurrent.contentDescription = getString(
                R.string.toggle_visibility_on,
                getString(R.string.hide),
                getString(R.string.mpin)
            )
        }
    }

    fun onLoginOptionsClick() {
        // The MPIN block's visibility decides the mode. Hiding it switches to OTP login, the chip
        // then offers MPIN, and the flag in the view model records the choice.
        if (viewDataBinding.clMpin.visibility == View.VISIBLE) {
            viewDataBinding.clMpin.visibility = View.GONE
            viewDataBinding.chipOne.text = getString(R.string.mpin)
            viewModel.loggingWithOtp = true
        } else {
            viewDataBinding.clMpin.visibility = View.VISIBLE
            viewDataBinding.chipOne.text = getString(R.string.login_with_otp)
            viewModel.loggingWithOtp = false
        }
    }

    fun navigateToLoginOtp(eventType: String?) {
        val currentDestination = findNavController().currentDestination
        // Same destination guard as registration. The OTP screen receives "otp_login", the event
        // type and the view model's number, with the last two arguments null.
        if (currentDestination?.id == R.id.login_fragment) {
            val navDirections = LoginNavigation.actions.actionLoginFragmentToLoginOtpFragment(
                "otp_login",
                eventType,
                viewModel.mobileNumber,
                null,
                null
            )
            findNavController().navigate(navDirections)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        val activity = context as AppCompatActivity
        // Layout is drawn behind a transparent status bar. The extra flag passed to
        // updateStatusBarColor is true only when dark theme is off.
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity.window.statusBarColor = Color.TRANSPARENT
        requireActivity().updateStatusBarColor(
            Color.TRANSPARENT, requireContext().darkThemeIsEnabled().not()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Clears the shared consentListener only when this fragment had registered a receiver.
        smsReceiver?.let {
            requireContext().applicationContext.unregisterReceiver(it)
            SmsBroadcastReceiver.consentListener = null
        }
        smsReceiver = null
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Acts only on request code 1 with its first permission granted; a denial or an empty
        // result leaves no receiver registered.
        if (requestCode == 1 && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            val smsBroadcastReceiver = SmsBroadcastReceiver()
            SmsBroadcastReceiver.bindListener(object :
                SmsBroadcastReceiver.SmsBroadcastReceiverListener {
                // The intent delivered by the receiver is started for result with request code 1;
                // failures are ignored.
                override fun onSuccess(intent: Intent) {
                    intent.let {
                        startActivityForResult(it, 1)
                    }
                }

                override fun onFailure() {
                }
            })
            val intentFilter = IntentFilter()
            // The filter requires both the SMS-received action and this custom category.
            intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED")
            intentFilter.addCategory("com.umang.sms.read.cat")
            // Registered on the application context; an earlier receiver is replaced, and the
            // last one is unregistered when this fragment is destroyed.
            smsReceiver?.let { requireContext().applicationContext.unregisterReceiver(it) }
            smsReceiver = smsBroadcastReceiver
            requireContext().applicationContext.registerReceiver(smsBroadcastReceiver, intentFilter)
        }
    }

    override fun onViewCreated() {
        // Built here rather than at construction because it needs the attached activity.
        promptManager = BiometricAuthenticator(
            requireActivity(), this
        )
        // The collectors stop with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch { BiometricEventsCollectorLambda(this@LoginFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { LoginEventsCollector(this@LoginFragment)() }
        // A settled six-digit MPIN is submitted on its own.
        launchMain { MobileNumberDebounceLoop(this@LoginFragment)() }

        requireActivity().logAnalyticsLoginEvent("Login View_LS_And")

        viewDataBinding.cpbetMpin.addTextChangedListener(debouncer)

        // Registered on the activity's fragment manager, so results set there under
        // "number_result" fill the mobile field. The listener is tied to the view lifecycle, and a
        // bundle without the key changes nothing.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "number_result", viewLifecycleOwner
        ) { _, bundle ->
            bundle.getString("user_mobile_number")?.let {
                viewDataBinding.mobileEdittext.setText(it)
            }
        }

        viewDataBinding.setVm(viewModel)

        // The view model outlives the view, so an earlier switch to OTP is replayed through the
        // toggle. With the MPIN block visible, this hides it again and keeps the flag true.
        if (viewModel.loggingWithOtp) {
            onLoginOptionsClick()
        }

        viewDataBinding.setOnRegisterHereClick {
            doOnRegisterClick(viewModel.mobileNumber)
        }

        viewDataBinding.setOnMeriPehchanClick(
            ::doOnLoginWithMeriPehchanClick)

        viewDataBinding.setOnLoginClick(
            ::doOnLoginClicked)

        viewDataBinding.setOnSendOtpClick(::doOnSendOtpClick)

        viewDataBinding.setOnSkipClick(GuestHomeLambda2(this))

        viewDataBinding.setOnBackClick(BackPressLambda2(this))

        viewDataBinding.setOnMpinVisibilityIconClick(::invokeVisibilityToggleAction)

        viewDataBinding.setOnLoginOptionClick(::onLoginOptionsClick)

        viewDataBinding.setOnForgotMpinClick(::doOnForgotMpinClick)

        viewDataBinding.setOnContinueClick {
            mobileNumberState.value = viewDataBinding.mobileEdittext.text.toString()
        }

        viewDataBinding.apply {
            mobileEdittext.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any edit to the number hides a stale validation error.
                    numberErrorMessage.visibility = View.GONE
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            mobileEdittext.setAccessibilityDelegate()
            cpbetMpin.setAccessibilityDelegate()
        }
        // The binding's biometric card click carries no checked state: a click asks for biometric login.
        viewDataBinding.setOnLoginWithBiometricClick {
            biometricChecked = true
            if (biometricChecked) {
                LaunchBiometricLambda(this)()
            }
        }
        viewDataBinding.apply {
            // Flips the MPIN mask once at start-up, so the eye icon and its description are set
            // from the resulting state.
            invokeVisibilityToggleAction(cpbetMpin, ivMpinMaskEye)
        }
    }

    override fun setViewClickListeners() {
        // Returning false leaves the touch unconsumed, so the field keeps its normal focus and
        // cursor handling.
        viewDataBinding.mobileEdittext.setOnTouchListener { _, _ ->
            false
        }
    }
}
