/*
 * Runs the OTP screen for either mobile login or mobile registration, with args.type choosing
 * which view model call is made. A looping coroutine runs a two-minute countdown, waits for a
 * resend tap, asks for a fresh OTP and restarts SMS user consent, over and over while the view
 * lives. A consent broadcast from the receiver opens the system consent screen, and its result
 * fills the pin box and triggers verification. The receiver is registered on the activity in
 * onViewCreated() and unregistered in onDestroy, so those two must stay paired.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.login.BaseFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import androidx.core.content.ContextCompat
import app.databinding.OtpVerifyBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.LoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.UpdateStateRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.otp.OtpLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpRegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.files.darkThemeIsEnabled
import app.files.getNumbers
import app.files.getStatusBarHeight
import app.files.isNotInternationalApp
import app.ui.sendClickEventAnalytics
import app.files.showLoader
import app.files.showToast
import app.files.updateStatusBarColor
import app.files.visible

class LoginOtpFragment : BaseFragment<LoginViewModel, OtpVerifyBinding>() {
    val args by navArgs<LoginOtpFragmentArgs>()
    private var otpTimerJob: Job? = null
    private var smsRetrieverClient: SmsRetrieverClient? = null
    /**
     * Reacts only to SMS_RETRIEVED broadcasts whose status is SUCCESS, launching the bundled
     * consent intent; other statuses are ignored.
     */
    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras: Bundle? = intent.extras
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                if (status.statusCode == CommonStatusCodes.SUCCESS) {
                    val consentIntent: Intent? = extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                    if (consentIntent != null) {
                        try {
                            // Request code 131 must match the check in onActivityResult, or the
                            // consented SMS is never read.
                            startActivityForResult(consentIntent, 131)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.otp_verify

    /**
     * Lays the window out behind a transparent status bar; onViewCreated() pads the root by the
     * status bar height to keep content below it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as AppCompatActivity).let { activity ->
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            activity.window.statusBarColor = Color.TRANSPARENT
            requireActivity().updateStatusBarColor(Color.TRANSPARENT, !requireContext().darkThemeIsEnabled())
        }
    }

    /**
     * The receiver is registered before user consent is started, so a broadcast arriving right
     * away is caught.
     */
    override fun onViewCreated() {
        val smsIntentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // From Android 13 a runtime receiver must declare whether it is exported; it stays
        // exported so Play services can deliver the broadcast, while SEND_PERMISSION limits who
        // may send it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(smsVerificationReceiver, smsIntentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            requireActivity().registerReceiver(smsVerificationReceiver, smsIntentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
        smsRetrieverClient = SmsRetriever.getClient(requireActivity())
        // SMS user consent is started only when isNotInternationalApp() holds; otherwise the OTP
        // must be typed.
        if (isNotInternationalApp()) {
            smsRetrieverClient?.startSmsUserConsent(null)
        }
        // The OTP and register events of the view model are collected while the view lives.
        viewLifecycleOwner.lifecycleScope.launch(block = OtpFragmentLaunchLambda(this))
        viewDataBinding.root.setPadding(0, requireActivity().getStatusBarHeight(), 0, 0)
        viewDataBinding.setOnBackClick { requireActivity().onBackPressed() }
        viewDataBinding.setOnVerifyClick(this::doOnVerifyClick)
        // mobileIndex is the first place the mobile number appears in the formatted text and
        // anchors the next two spans.
        val changeNumberStr = getString(2132018868, args.mobile)
        val mobileIndex = changeNumberStr.indexOf(args.mobile)
        val spanMobileText = SpannableStringBuilder(changeNumberStr)
        // Accent colour runs from the number to the end of the text, but bold covers only the
        // number itself.
        spanMobileText.setSpan(ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorAccent
            )), mobileIndex, changeNumberStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spanMobileText.setSpan(StyleSpan(android.graphics.Typeface.BOLD), mobileIndex, mobileIndex + args.mobile.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The bracketed part gets accent colour, bold and a click span; the +1 keeps the closing
        // bracket, so with '(' at 20 and ')' at 27 the spans cover 20 to 28.
        spanMobileText.setSpan(ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorAccent
            )), spanMobileText.indexOf('('), spanMobileText.indexOf(')') + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spanMobileText.setSpan(StyleSpan(android.graphics.Typeface.BOLD), spanMobileText.indexOf('('), spanMobileText .indexOf(')') + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spanMobileText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Tapping the bracketed text pops back to the previous screen only when online;
                // otherwise a connection error toast is shown.
                if (isNetworkConnected()) findNavController().popBackStack()
                else showToast(R.string.connectionError)
            }
        }, spanMobileText.indexOf('('), spanMobileText.indexOf(')') + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        viewDataBinding.titleView.text = spanMobileText
        // LinkMovementMethod is what makes the ClickableSpan receive taps; the transparent
        // highlight hides the tap flash.
        viewDataBinding.titleView.movementMethod = LinkMovementMethod()
        viewDataBinding.titleView.highlightColor = Color.TRANSPARENT
        startOtpTimer()
        // Arriving from an expired session swaps the phone line for the session-expired message.
        if (args.loginOtpFrom == "from_session_expired") viewDataBinding.phoneView.setText(R.string.session_expired)
    }

    override fun setViewClickListeners() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An OTP passed in through navigation arguments is filled in and verified at once, with no
        // tap needed.
        if(args.otp != null ) {
            viewDataBinding.pinInput.setText(args.otp)
            doOnVerifyClick()
        }
    }

    /**
     * Switches to Main because view listeners must be set on the UI thread. The listener clears
     * itself, so only one tap resumes the loop, and the isActive check avoids resuming a cancelled
     * continuation.
     */
    suspend fun awaitResendClicked() = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine<Unit> { continuation ->
            viewDataBinding.resendCode.setOnClickListener {
                it.setOnClickListener(null)
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
    }

    /**
     * Sends the given state through the view model after filling the request's common parameters.
     */
    fun callUpdateStateApi(state: String) {
        val request = UpdateStateRequest(state)
        request.initCommonParams(requireContext(), viewModel.storageRepository)
        viewModel.updateState(request)
    }

    /**
     * Requests a new OTP through the same flow that produced the first one, chosen by args.type.
     */
    fun doOnResendClick() {
        if (args.type == "otp_login") {
            val mobile = args.mobile
            showLoader()
            // Only ten-digit numbers starting with 6 to 9 are sent. For example, 9876543210 passes
            // and 5876543210 only shows a toast.
            if (!Regex("[6-9][0-9]{9}").matches(mobile)) {
                showToast(2132018935)
            } else {
                val request = OtpLoginRequest()
                request.initCommonParams(requireActivity(), viewModel.storageRepository)
                request.mMobileNumber = mobile
                request.mOrt = "loginmob"
                viewModel.getOtpForLogin(request)
            }
        } else {
            // Registration resends skip the number check and use the "rgtmob" request type.
            val request = RegisterRequest()
            request.initCommonParams(requireContext(), viewModel.storageRepository)
            request.mMobileNumber = args.mobile
            request.mOrt = "rgtmob"
            showLoader()
            viewModel.getOtpToRegisterWithMobileNumber(request)
        }
    }

    fun startSmsRetriever() {
        if (isNotInternationalApp()) {
            smsRetrieverClient?.startSmsUserConsent(null)
        }
    }

    // Shows a two-minute countdown and suspends until it runs out
    suspend fun startTimeAndAwait() = suspendCancellableCoroutine<Unit> { continuation ->
        val endTime = System.currentTimeMillis() + 120000
        // Resetting ended lets the same timer view count down again on each loop pass; reaching
        // the end time resumes the waiting coroutine through doOnTimeUP.
        viewDataBinding.otpTimer.apply {
            ended = false
            setEndTime(endTime)
            visible()
            doOnTimeUP = { if (continuation.isActive) continuation.resume(Unit) }
        }
    }

    /**
     * Verifies the pin only if it is exactly six digits; "12345" or "12a456" shows the invalid OTP
     * toast instead.
     */
    fun doOnVerifyClick() {
        val otp = viewDataBinding.pinInput.text.toString()
        val regex = Regex("[0-9]{6}")
        if (regex.matches(otp)) {
            showLoader()
            // For login, the OTP travels in mLid with login type "mobo"; any other type verifies a
            // registration OTP with "rgtmob".
            if (args.type == "otp_login") {
                sendClickEventAnalytics(requireActivity(), null, "Verify Button", "clicked", "Validate OTP Screen")
                val request = LoginRequest()
                request.initCommonParams(requireContext(), viewModel.storageRepository)
                request.mMobileNumber = args.mobile
                request.mLid = otp
                request.mLoginType = "mobo"
                viewModel.doLoginWithMpin(request)
            } else {
                sendClickEventAnalytics(requireActivity(), null, "Next Button", "clicked", "On Registration OTP VERIFY Next Button")
                val request = OtpRegisterRequest()
                request.initCommonParams(requireActivity(), viewModel.storageRepository)
                request.mOrt = "rgtmob"
                request.mMobileNumber= args.mobile
                request.mOtp = otp
                viewModel.registerUsingOtp(request)
            }
        } else {
            showToast(R.string.invalid_otp)
        }
    }

    /**
     * Cancelling the previous job keeps a single loop alive. Because the resend listener is set
     * only after the countdown ends, a resend tap has effect only once time is up.
     */
    fun startOtpTimer() {
        otpTimerJob?.cancel()
        otpTimerJob = viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                startTimeAndAwait()
                awaitResendClicked()
                doOnResendClick()
                // Consent is restarted after each resend so the new SMS can also be picked up.
                startSmsRetriever()
            }
        }
    }

    /**
     * Handles the consent screen's result. A missing message becomes empty and fails the "UMANG"
     * check, so nothing is filled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 131 && resultCode == Activity.RESULT_OK) {
            if(data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: ""
                if(message.contains("UMANG")) {
                    // The extracted digits still go through doOnVerifyClick's six-digit check
                    // before any request is made.
                    viewDataBinding.pinInput.setText(getNumbers(message, "6"))
                    doOnVerifyClick()
                }
            }
        }
    }
    /**
     * Unregisters the receiver registered on the activity in onViewCreated() and stops the resend
     * loop.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(smsVerificationReceiver)
        otpTimerJob?.cancel()
    }
}
