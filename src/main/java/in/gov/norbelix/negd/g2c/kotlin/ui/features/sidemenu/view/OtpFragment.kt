/*
 * Drives one OTP entry screen, and the navigation argument from chooses its flow: alternate-mobile
 * registration, mobile change, old-mobile verification, or forgot-MPIN by SMS or email. Setup
 * starts in onCreate, which collects view-model events, and continues in onViewCreated, which
 * starts the countdown, shows the masked recipient and, in non-international builds, listens for
 * an incoming SMS. Next, or an auto-read SMS, checks the input length and sends a flow-specific
 * request through the view model. The resulting RegisterSuccess event returns through
 * observeEvents, and handleRegisterResponse navigates onward. The timer loop and the view model's
 * retryCount together gate resend and IVR call requests.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.provider.Telephony
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.files.DialogUtils
import `in`.gov.norbelix.negd.g2c.databinding.FragmentOtpBinding
import events.OtpScreenEvent
import app.helpers.asMaskedEmail
import app.helpers.asMaskedPhone
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.data.model.api.recovery_otp.RecoveryOtpValidateRequest
import `in`.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotMpinEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.IVRCallRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpRegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMobileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.utils.SmsBroadcastReceiver
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import helpers.AnalyticsUtils
import helpers.OtpUtils
import app.files.gone
import app.files.getSupportFragmentManager
import app.files.hasSMSPermission
import app.files.isNotInternationalApp
import app.files.launchMain
import app.files.removeLoader
import helpers.requestReadAndSendSmsPermission
import app.files.showLoader
import app.files.showToast
import app.files.visible
import app.sidemenu.callbacks.OtpFragmentArgs
import app.sidemenu.callbacks.DirectionsHolder2.INSTANCE as OtpFragmentDirections

class OtpFragment : BaseFragment<SideMenuViewModel, FragmentOtpBinding>() {

    /**
     * Enabled from the start. It pops back to mobileNumberFragment2 and keeps it; if that
     * destination is not on the back stack, popBackStack returns false and a single pop is done
     * instead.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!findNavController().popBackStack(R.id.mobileNumberFragment2, false)) {
                findNavController().popBackStack()
            }
        }
    }
    /**
     * from selects the flow and is compared against the companion constants; mobile, newMobile,
     * email and retryCount feed the request builders and the sent-message text.
     */
    val args: OtpFragmentArgs by navArgs()
    /**
     * Non-null only while a receiver is registered, so unregisterSmsReceiver can tell whether
     * there is anything to release.
     */
    private var smsBroadcastReceiver: SmsBroadcastReceiver? = null
    /**
     * Handle of the running countdown and resend loop, kept so that a restart cancels the previous
     * loop before starting another.
     */
    private var timerJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment as lifecycle owner; onDestroy also removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // The event handlers read viewDataBinding, so they rely on the view being in place when an
        // event arrives.
        observeEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        backPressedCallback.remove()
    }

    override fun onDestroyView() {
        // The receiver was registered on the application context, so it outlives the view unless
        // it is released here.
        unregisterSmsReceiver()
        super.onDestroyView()
    }

    private fun unregisterSmsReceiver() {
        // Nulling the field afterwards makes a second call a no-op, which matters because both
        // onDestroyView and the SMS listener call this.
        smsBroadcastReceiver?.let { requireContext().applicationContext.unregisterReceiver(it) }
        smsBroadcastReceiver = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this request code is handled; any other result is left to the superclass.
        if (requestCode == REQUEST_READ_SMS) {
            // Only the first grant result is checked; an empty array counts as denied and shows
            // the toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (hasSMSPermission()) {
                    registerSmsReceiver()
                }
            } else {
                showToast(R.string.permission_read_and_send_sms_denied)
            }
        }
    }

    override fun onViewCreated() {
        // The timer loop hides the resend controls first; showOtpSentMessage then builds the
        // recipient text, which also loads retryCount for most flows.
        setupTimerAndResend()
        showOtpSentMessage()
        viewDataBinding.setOnNextClick(::doOnNextClick)
        viewDataBinding.setOnBackClick {
            // Back goes one step when the previous entry is the registration-started screen,
            // finishes the activity when it is a forgot-MPIN or nav-graph host, and otherwise pops
            // to mobileNumberFragment2.
            val isGoBackToRegistrationStarted =
                findNavController().previousBackStackEntry?.destination?.id == R.id.registrationStartedFragment
            if (isGoBackToRegistrationStarted) {
                findNavController().popBackStack()
            } else if (requireActivity() is ForgotMpinFlowActivity || requireActivity() is NavGraphHostActivity) {
                requireActivity().finish()
            } else {
                findNavController().popBackStack(R.id.mobileNumberFragment2, false)
            }
        }
        // International builds skip SMS auto-reading entirely, so the OTP has to be typed.
        if (isNotInternationalApp()) {
            if (hasSMSPermission()) {
                registerSmsReceiver()
            } else {
                requestReadAndSendSmsPermission()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_otp

    override fun setViewClickListeners() {}

    private fun doOnNextClick() {
        // Exactly six characters are required; null text or any other length shows the toast and
        // sends nothing. Only the length is checked here.
        if (viewDataBinding.otpInput.text == null || viewDataBinding.otpInput.text?.length != 6) {
            showToast(getString(R.string.enter_6_digit_otp))
            return
        }
        // A from value matching none of these branches does nothing after the length check.
        when (args.from) {
            MOBILE_NUM_ADD -> registerAlternateMobile(viewDataBinding.otpInput.text.toString())
            CHANGE_MOBILE -> changeMobileWithOtp(viewDataBinding.otpInput.text.toString())
            GOTO_FORGOT_MPIN_UPDATE -> verifyForgotMpinOtp(viewDataBinding.otpInput.text.toString(), false)
            GOTO_FORGOT_MPIN_UPDATE_EMAIL -> verifyForgotMpinOtp(viewDataBinding.otpInput.text.toString(), true)
            CHANGE_MOBILE_OLD_VERIFICATION -> {
                registerGeneratedOtp(viewDataBinding.otpInput.text.toString())
            }
        }
    }

    /**
     * Each flow reissues the OTP with the same ort code its verify request uses. CHANGE_MOBILE is
     * the exception: it sends type initiate here and umobile when verifying. In this method, only
     * the MOBILE_NUM_ADD branch shows a loader, and the next event removes it.
     */
    private fun resendOtp() {
        when (args.from) {
            MOBILE_NUM_ADD -> {
                val request = OtpLoginRequest().apply {
                    init(requireContext(), viewModel.storageRepository)
                    mMobileNumber = args.mobile
                    mOrt = "altmno"
                }
                // Passes half the container height, for example 400F for an 800-pixel container.
                showLoader(viewDataBinding.container, viewDataBinding.container.height / 2F)
                viewModel.sendOtp(request)
            }

            CHANGE_MOBILE -> {
                val request = UpdateMobileRequest().apply {
                    init(requireActivity(), viewModel.storageRepository)
                    mobileNumber = args.mobile
                    newMobileNumber = args.newMobile
                    type = "initiate"
                    otpRequestType = "updtmob"
                }
                viewModel.updateMobile(request)
            }

            GOTO_FORGOT_MPIN_UPDATE -> {
                AnalyticsUtils.sendClickEventAnalytics(
                    requireActivity(),
                    null,
                    "Retry Button",
                    "clicked",
                    "On Registration Retry Button"
                )
                val request =
                    RegisterRequest().apply {
                        init(requireContext(), viewModel.storageRepository)
                        mMobileNumber = args.mobile
                        mOrt = "frgtmpn"
                    }
                viewModel.forgotMpin(request)
            }

            CHANGE_MOBILE_OLD_VERIFICATION -> {
                viewModel.generateOtpForLoggedMobile(requireActivity(), "genregotp")
            }

            else -> {
                val request = ForgotMpinEmailRequest().apply {
                    mMobileNumber = args.mobile
                    mOrt = "frgtmpnamem"
                    email = args.email
                    init(requireContext(), viewModel.storageRepository)
                }
                viewModel.forgotMpinEmail(request)
            }
        }
    }

    /**
     * Called only for RegisterSuccess events; the branch again follows args.from, so the same
     * response type leads to a different screen in each flow.
     */
    private fun handleRegisterResponse(response: OtpRegisterResponse) {
        when (args.from) {
            MOBILE_NUM_ADD -> {
                // Instead of navigating forward, the alternate-number flow posts from and mobile
                // under OTP_VERIFICATION on the activity's fragment manager and returns to the
                // previous screen.
                getSupportFragmentManager().setFragmentResult(
                    OTP_VERIFICATION, bundleOf(
                        "from" to args.from, "mobile" to args.mobile
                    )
                )
                findNavController().popBackStack()
            }

            CHANGE_MOBILE -> {
                findNavController().navigate(
                    OtpFragmentDirections
                        .actionOtpFragmentToMobileNumberChangedSuccessFragment(
                            args.from, args.newMobile
                        )
                )
            }

            GOTO_FORGOT_MPIN_UPDATE -> {
                // Navigation happens only while this screen is current. If the event arrives when
                // another destination is current, the action would not be found from there and
                // Navigation would throw.
                if (findNavController().currentDestination?.id == R.id.otpFragment) {
                    findNavController().navigate(
                        OtpFragmentDirections
                            .actionOtpFragmentToUpdateMpinFragment(true, false, args.mobile, null, null, null)
                    )
                }
            }

            // Identical to the SMS branch except that the second boolean is true rather than
            // false.
            GOTO_FORGOT_MPIN_UPDATE_EMAIL -> {
                if (findNavController().currentDestination?.id == R.id.otpFragment) {
                    findNavController().navigate(
                        OtpFragmentDirections
                            .actionOtpFragmentToUpdateMpinFragment(
                                true,
                                true,
                                args.mobile,
                                null,
                                null,
                                null
                            )
                    )
                }
            }

            // After the old number is verified, the change-mobile screen opens with CHANGE_MOBILE
            // as its from value and the current number.
            CHANGE_MOBILE_OLD_VERIFICATION -> {
                findNavController().navigate(
                    OtpFragmentDirections.actionOtpFragmentToChangeMobileNumberFragment(
                        CHANGE_MOBILE, args.mobile
                    )
                )
            }
        }
    }

    /**
     * Each event first clears the loader, whatever its type, so a loader shown for a request is
     * removed by the first reply.
     */
    private fun observeEvents() {
        launchMain {
            viewModel.otpScreenEventsSharedFlow.collect {
                removeLoader(viewDataBinding.container)
                when (it) {
                    is OtpScreenEvent.ShowError -> {
                        // The text falls back from reasonString to reasonRes and finally to
                        // something_went_wrong; ShowMessage uses the same chain.
                        DialogUtils.showInfoDialog(
                            requireActivity(), it.reasonString ?: getString(
                                it.reasonRes ?: R.string.something_went_wrong
                            )
                        ) {
                        }
                    }

                    is OtpScreenEvent.ShowMessage -> {
                        DialogUtils.showInfoDialog(
                            requireActivity(), it.reasonString ?: getString(
                                it.reasonRes ?: R.string.something_went_wrong
                            )
                        ) {
                        }
                    }

                    is OtpScreenEvent.RegisterSuccess -> {
                        handleRegisterResponse(it.response)
                    }

                    is OtpScreenEvent.ShowInfoDialog -> {
                        DialogUtils.showInfoDialog(requireActivity(), it.message) {
                        }
                    }

                    is OtpScreenEvent.ShowToast -> {
                        showToast(it.message)
                    }

                    is OtpScreenEvent.IvrResponseReceived -> {
                        // Restarts the countdown from the full two minutes by cancelling the
                        // current loop and starting a new one.
                        setupTimerAndResend()
                    }
                }
            }
        }
    }

    /**
     * Uses the forgot-MPIN ort code with channel ivr and args.mobile in every flow.
     */
    private fun requestIvrCall() {
        val request =
            IVRCallRequest().apply {
                init(requireContext(), viewModel.storageRepository)
                mMobileNumber = args.mobile
                mOrt = "frgtmpn"
                mChnl = "ivr"
            }
        viewModel.makeIVRCall(request)
    }

    /**
     * Returns the number the OTP went to: the new number when changing mobile, otherwise
     * args.mobile. Its fallback branch also loads viewModel.retryCount from args.retryCount
     * through OtpUtils. The two change-mobile flows leave retryCount as the view model already
     * holds it.
     */
    fun getMobile(): String? {
        val mobile = when (args.from) {
            CHANGE_MOBILE -> args.newMobile
            CHANGE_MOBILE_OLD_VERIFICATION -> args.mobile
            else -> {
                viewModel.retryCount = OtpUtils.getOTPCount(args.retryCount).toInt()
                args.mobile
            }
        }
        return mobile
    }

    private fun registerSmsReceiver() {
        val mSmsBroadcastReceiver =
            SmsBroadcastReceiver()
        // bindListener is called on the class, not on the new instance.
        SmsBroadcastReceiver.bindListener(object :
            SmsBroadcastReceiver.SmsCodeListener {
            override fun messageReceived(messageText: String) {
                // The receiver sits on the application context and is unregistered when the view
                // is destroyed or on the first message, which is then put in the field and
                // submitted as if Next were tapped.
                unregisterSmsReceiver()
                viewDataBinding.otpInput.setText(messageText)
                doOnNextClick()
            }
        })

        // Listen for incoming SMS to fill in the OTP automatically
        val intentFilter = IntentFilter()
        intentFilter.addAction(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
        intentFilter.addCategory("com.umang.sms.read.cat")
        // The field is set only after registration, so unregisterSmsReceiver never tries to
        // release a receiver that was not registered.
        requireContext().applicationContext.registerReceiver(mSmsBroadcastReceiver, intentFilter)
        smsBroadcastReceiver = mSmsBroadcastReceiver
    }

    /**
     * The recipient is the masked email in the email flow and otherwise the masked number from
     * getMobile; null becomes an empty string before masking.
     */
    private fun showOtpSentMessage() {
        val otpRecipient = if (args.from == GOTO_FORGOT_MPIN_UPDATE_EMAIL) {
            // Only the email flow loads retryCount here; the other flows that load it do so
            // through getMobile.
            viewModel.retryCount = OtpUtils.getOTPCount(args.retryCount).toInt()
            (args.email ?: "").asMaskedEmail()
        } else {
            (getMobile() ?: "").asMaskedPhone()
        }
        // The formatted resource holds two parts separated by ';': an all-digit character offset
        // where the recipient starts, and the message itself. Either order is accepted.
        val messageAndKeyword =
            getString(R.string.otp_sent_on_new, otpRecipient).split(";")
        val keyword: String
        val message: String
        // Whichever part is all digits becomes the offset, and the other part becomes the message.
        if (TextUtils.isDigitsOnly(messageAndKeyword[0])) {
            keyword = messageAndKeyword[0]
            message = messageAndKeyword[1]
        } else {
            keyword = messageAndKeyword[1]
            message = messageAndKeyword[0]
        }
        val spannableString = SpannableStringBuilder(message)
        // The message is expected to contain one parenthesised part; its bounds become the
        // clickable range.
        val spanStart = spannableString.indexOf('(')
        val spanEnd = spannableString.indexOf(')')

        // Colours from the offset to the offset plus the masked recipient's length. For example,
        // offset 8 with a 10-character recipient colours characters 8 to 17.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#01589F")),
            keyword.toInt(),
            keyword.toInt() + otpRecipient.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // spanEnd + 1 makes the closing parenthesis part of the link, and tapping the link
        // navigates up.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigateUp()
            }

        }, spanStart, spanEnd + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        viewDataBinding.otpSentText.text = spannableString
        // LinkMovementMethod is what delivers taps to the ClickableSpan.
        viewDataBinding.otpSentText.movementMethod = LinkMovementMethod()
    }

    private fun setupTimerAndResend() {
        // Cancelling first ensures that only one loop drives the buttons at a time.
        timerJob?.cancel()
        launchMain {
            // The job is taken from the coroutine's own context and stored so the next restart can
            // cancel it.
            timerJob = currentCoroutineContext()[Job]
            // Runs until cancelled: hide the resend controls, count down two minutes, hide the
            // timer, wait for Resend or Call me, then repeat.
            while (true) {
                viewDataBinding.resendButton.gone()
                viewDataBinding.callMeButton.gone()
                viewDataBinding.didNotGetOtpText.gone()
                startTimeAndAwaitEnd()
                viewDataBinding.timeText.gone()
                awaitResendClick()
            }
        }
    }

    /**
     * Suspends until Resend or Call me is clicked. A Resend click with retryCount at zero only
     * shows a toast and stays suspended, so the controls remain visible. For example, with
     * retryCount 2 two resends go through and the third shows otp_retry_limit_violated.
     */
    private suspend fun awaitResendClick(): Boolean = suspendCancellableCoroutine { continuation ->

        viewDataBinding.didNotGetOtpText.visible()
        viewDataBinding.resendButton.visible()
        viewDataBinding.callMeButton.visible()
        viewDataBinding.resendButton.setOnClickListener {
            if (viewModel.retryCount > 0) {
                viewModel.retryCount = viewModel.retryCount - 1
                resendOtp()
                continuation.resume(true, null)
            } else {
                showToast(R.string.otp_retry_limit_violated)
            }
        }
        viewDataBinding.callMeButton.setOnClickListener {
            // Call me is not limited by retryCount.
            requestIvrCall()
            continuation.resume(true, null)
        }
    }

    /**
     * Suspends until the timer view fires doOnTimeUP; cancelling the loop cancels this wait as
     * well.
     */
    private suspend fun startTimeAndAwaitEnd(): Boolean = suspendCancellableCoroutine { continuation ->
        val endTime = System.currentTimeMillis() + 2 * 60 * 1000 // 2 minutes in milliseconds
        viewDataBinding.timeText.apply {
            ended = false
            this.endTime = endTime
            visible()
            doOnTimeUP = {
                continuation.resume(true, null)
            }
        }
    }

    /**
     * Verifies the alternate number with the same ort code used to send its OTP.
     */
    private fun registerAlternateMobile(otp: String) {
        val request =
            OtpRegisterRequest().apply {
                init(requireContext(), viewModel.storageRepository)
                mMobileNumber = args.mobile
                mOtp = otp
                mOrt = "altmno"
            }
        viewModel.registerUsingOtp(request)
    }

    /**
     * Same fields as the resend request, but with type umobile instead of initiate and with the
     * entered OTP.
     */
    private fun changeMobileWithOtp(otp: String) {
        val request =
            UpdateMobileRequest().apply {
                init(requireContext(), viewModel.storageRepository)
                mobileNumber = args.mobile
                newMobileNumber = args.newMobile
                this.otp = otp
                type = "umobile"
                otpRequestType = "updtmob"
            }
        viewModel.registerUsingOtpChangeMobile(request)
    }

    /**
     * Shows a loader, then sends a flow-specific request. The email flow uses
     * RecoveryOtpValidateRequest with flag E, the email and dataManager for init; the SMS flow
     * uses OtpRegisterRequest with the forgot-MPIN ort code.
     */
    private fun verifyForgotMpinOtp(otp: String, isEmailFlow: Boolean) {
        showLoader()
        if (isEmailFlow) {
            val request =
                RecoveryOtpValidateRequest().apply {
                    init(requireContext(), dataManager)
                    mobile = args.mobile
                    flag = "E"
                    email = args.email
                    this.otp = otp
                    ort = "frgtmpnamem"
                }
            viewModel.verifyOTPAlternateRecovery(request)

        } else {
            val request =
                OtpRegisterRequest().apply {
                    init(requireContext(), viewModel.storageRepository)
                    mMobileNumber = args.mobile
                    mOtp = otp
                    mOrt = "frgtmpn"
                }
            viewModel.registerUsingOtp(request)
        }
    }

    /**
     * Verifies the OTP that generateOtpForLoggedMobile sent for the logged-in number, using the
     * same genregotp code.
     */
    private fun registerGeneratedOtp(otp: String) {
        val request =
            OtpRegisterRequest().apply {
                init(requireContext(), viewModel.storageRepository)
                mMobileNumber = args.mobile
                mOtp = otp
                mOrt = "genregotp"
            }
        viewModel.registerUsingOtp(request)
    }

    /**
     * The first five strings are the accepted values of args.from; OTP_VERIFICATION is the
     * fragment-result key; REQUEST_READ_SMS is the only permission request code this fragment
     * handles.
     */
    companion object {
        private const val MOBILE_NUM_ADD = "add_alternate_mobile_number"
        private const val CHANGE_MOBILE = "change_mobile"
        private const val GOTO_FORGOT_MPIN_UPDATE = "forgot_mpin"
        private const val GOTO_FORGOT_MPIN_UPDATE_EMAIL = "forgot_mpin_email"
        private const val CHANGE_MOBILE_OLD_VERIFICATION = "change_mobile_old_verification"
        private const val OTP_VERIFICATION = "otp_verification"
        private const val REQUEST_READ_SMS = 1
    }

}
