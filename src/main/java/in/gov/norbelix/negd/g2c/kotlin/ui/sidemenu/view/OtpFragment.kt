/*
 * Drives a six-digit OTP entry screen whose behaviour depends on the navigation argument from. The
 * flows are adding an alternate mobile, changing the mobile, first verifying the current mobile,
 * and recovering the MPIN by mobile or by email. When the view is created it registers an SMS
 * consent receiver, starts a 120-second countdown and shows the masked number or email the code
 * was sent to. A full code, typed or filled from an SMS the user consented to, becomes a
 * flow-specific request passed to SideMenuViewModel, and the collectors started in onCreate handle
 * what the view model emits. When the countdown ends the user chooses resend, which reissues the
 * OTP request, or call, which asks for an IVR call.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.Telephony
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import app.files.DialogUtils
import app.files.getNumbers
import app.files.FormUtils
import app.files.darkThemeIsEnabled
import app.files.hasSMSPermission
import app.files.isNotInternationalApp
import app.files.launchMain
import app.files.showLoader
import app.files.showToast
import app.files.getSupportFragmentManager
import app.files.updateStatusBarColor
import app.files.visible

import app.login.BaseFragment
import app.databinding.PinEntryBinding2
import app.helpers.asMaskedEmail
import app.helpers.asMaskedPhone
import app.sidemenu.callbacks.OtpBackPressCallback
import app.sidemenu.callbacks.OtpFragmentArgs
import app.sidemenu.callbacks.DirectionsHolder2.INSTANCE as OtpFragmentDirections
import app.sidemenu.callbacks.OtpAccountSettingsCollector
import app.sidemenu.callbacks.OtpEventsCollector
import app.sidemenu.callbacks.OtpResultCollector
import app.sidemenu.callbacks.OtpSmsListener

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.OtpValidationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotMpinEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.IVRCallRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpRegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RecoveryOtpValidateRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMobileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.utils.SmsBroadcastReceiver

/**
 * Every flow branch below switches on args.from. A value that matches none of the listed strings
 * makes submit do nothing, makes retry take the email recovery path, and makes a verified result
 * do nothing.
 */
class OtpFragment() : BaseFragment<SideMenuViewModel, PinEntryBinding2>() {
    /**
     * Resolves OtpFragmentArgs lazily from the fragment's arguments bundle the first time args is
     * read. A fragment with no arguments makes that first read throw IllegalStateException.
     */
    private val navArgsDelegate = NavArgsLazy(OtpFragmentArgs::class) {
        val fragment: Fragment = this
        val arguments =
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        arguments
    }

    /**
     * Created in onViewCreated and null before that, so startSmsRetriever does nothing until the
     * view exists.
     */
    private var smsRetrieverClient: SmsRetrieverClient? = null

    /**
     * Holds the single countdown-and-choice coroutine. startOtpTimer cancels it before launching a
     * new one, so two countdowns never run at once.
     */
    private var otpTimerJob: Job? = null

    /**
     * The receiver registered on the application context after SMS permission is granted. It is
     * kept here so a later grant can replace it and onDestroy can unregister it.
     */
    var smsBroadCastReceiver: SmsBroadcastReceiver? = null

    @LayoutRes
    override fun getLayoutId(): Int
        = R.layout.fragment_otp

    /**
     * Left empty because the next and back clicks are wired through the binding at the end of
     * onViewCreated.
     */
    override fun setViewClickListeners() {}

    val args: OtpFragmentArgs
        get() = navArgsDelegate.value


    /**
     * Submits only when the pin field holds exactly six characters; for example, five characters
     * show the toast and send nothing. Each flow fills a different request type. Both forgot-MPIN
     * variants go through verifyOtp, which also shows a loader.
     */
    fun doOnNextClick() {
        val otp = viewDataBinding.pinInput.text
        if (otp != null && otp.length == 6) {
            when (args.from) {
                "add_alternate_mobile_number" -> {
                    val request = OtpRegisterRequest()
                    request.initCommonParams(requireContext(), viewModel.storageRepository)
                    request.mMobileNumber = args.mobile
                    request.mOtp = otp.toString()
                    // Uses the same altmno code that doOnOtpRetry sends when resending for this
                    // flow.
                    request.mOrt = "altmno"
                    viewModel.registerUsingOtp(request)
                }
                "change_mobile" -> {
                    // Verification sends both the current and the new number with type umobile.
                    // The resend in doOnOtpRetry uses the same request class with type initiate.
                    val request = UpdateMobileRequest()
                    request.initCommonParams(requireContext(), viewModel.storageRepository)
                    request.mobileNumber = args.mobile
                    request.newMobileNumber = args.newMobile
                    request.otp = otp.toString()
                    request.type = "umobile"
                    request.otpRequestType = "updtmob"
                    viewModel.registerUsingOtpChangeMobile(request)
                }

                "change_mobile_old_verification" -> {
                    // The current-mobile check reuses the register-by-OTP call with genregotp, the
                    // same code generateOtpForLoggedMobile is given on resend.
                    val requestChange = OtpRegisterRequest()
                    requestChange.initCommonParams(requireContext(), viewModel.storageRepository)
                    requestChange.mMobileNumber = args.mobile
                    requestChange.mOtp = otp.toString()
                    requestChange.mOrt = "genregotp"
                    viewModel.registerUsingOtp(requestChange)
                }

                "forgot_mpin" -> verifyOtp(otp.toString(), false)

                "forgot_mpin_email" -> verifyOtp(otp.toString(), true)
            }
        } else {
            // Reached when the field is null or its length is anything other than six.
            showToast(getString(R.string.enter_6_digit_otp))
        }
    }

    /**
     * Handles the SMS Retriever broadcast registered in onViewCreated. On a success status it
     * launches the consent intent carried in the extras, and the user's answer arrives in
     * onActivityResult under request code 131.
     */
    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                // Any other status, such as a timeout, is ignored and no consent dialog appears.
                if (smsRetrieverStatus.statusCode == CommonStatusCodes.SUCCESS) {
                    // Get consent intent
                    val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    if (consentIntent != null) {
                        // 131 must equal the code checked in onActivityResult. If no activity can
                        // handle the intent, the error is only logged and the user must type the
                        // code.
                        try {
                            // Start activity to show consent dialog to user
                            startActivityForResult(consentIntent, 131)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK answer to the consent request carries the message, so a declined
        // consent fills nothing.
        if (requestCode == 131 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: ""
                // Messages without the marker text checked here are ignored. Otherwise the text
                // from getNumbers goes into the pin field and submit runs at once, so it goes
                // ahead only if that text is six characters long.
                if (message.contains("UMANG")) {
                    viewDataBinding.pinInput.setText(getNumbers(message, "6"))
                    doOnNextClick()
                }
            }
        }
    }

    /**
     * Assumes the host is an AppCompatActivity; any other Context makes the cast throw. The window
     * is set to draw under a transparent status bar, and updateStatusBarColor is told whether dark
     * theme is off.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity: Activity = context as AppCompatActivity
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity.window.statusBarColor = Color.TRANSPARENT
        requireActivity().updateStatusBarColor(0, !requireContext().darkThemeIsEnabled())
    }

    /**
     * Starts the three collectors that handle what SideMenuViewModel emits, including the
     * forgotMpinEventsSharedFlow results. Each collector is given this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchMain { OtpEventsCollector(this@OtpFragment).collect() }
        launchMain { viewModel.forgotMpinEventsSharedFlow.collect(OtpResultCollector(this@OtpFragment)) }
        launchMain { OtpAccountSettingsCollector(this@OtpFragment)() }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 must match the SMS permission request. The receiver goes on the
        // application context; an earlier one is replaced, and onDestroy removes it.
        if (requestCode == 1) {
            // Both the grant result and hasSMSPermission must pass before a receiver is made; a
            // denial shows the rejection toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (hasSMSPermission()) {
                    val _mySmsBroadCastReceiver = SmsBroadcastReceiver()
                    // The listener is bound through a static call on the receiver class and is
                    // given both this fragment and the new receiver instance.
                    SmsBroadcastReceiver.bindListener(OtpSmsListener(this@OtpFragment, _mySmsBroadCastReceiver))
                    val _intentFilter = IntentFilter()
                    _intentFilter.addAction(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                    _intentFilter.addCategory("com.umang.sms.read.cat")
                    smsBroadCastReceiver?.let { requireContext().applicationContext.unregisterReceiver(it) }
                    requireContext().applicationContext.registerReceiver(_mySmsBroadCastReceiver, _intentFilter)
                    smsBroadCastReceiver = _mySmsBroadCastReceiver
                }
            } else showToast(R.string.string_reject)
        }
    }

    /**
     * Runs each time the view is created. The consent receiver is registered on the activity with
     * SmsRetriever.SEND_PERMISSION, so only senders holding that permission can deliver to it.
     */
    override fun onViewCreated() {
        // From API 33 the overload with an export flag is used. The receiver is exported because
        // the retriever broadcast comes from outside the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(
                smsVerificationReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED,
            )
        } else {
            requireActivity().registerReceiver(
                smsVerificationReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
            )
        }
        // The consent request is started only when isNotInternationalApp returns true; otherwise
        // the code has to be typed. Passing null accepts a message from any sender.
        smsRetrieverClient = SmsRetriever.getClient(requireActivity())
        if (isNotInternationalApp()) {
            smsRetrieverClient?.startSmsUserConsent(null)
        }
        // The countdown uses viewLifecycleOwner, which exists by this point in view creation.
        startOtpTimer()
        // Picks the masked destination. For every flow except change_mobile it also seeds the view
        // model's retry count from args.retryCount. The email flow masks the email, change_mobile
        // masks the new number, and all others mask the current number, using an empty string when
        // the argument is null.
        val maskStuff = if (args.from == "forgot_mpin_email") {
            viewModel.setRetryCount(Integer.parseInt(FormUtils.getOTPCount(args.retryCount)))
            (args.email ?: "").asMaskedEmail()

        } else {
            when (args.from) {
                "change_mobile" -> {
                    (args.newMobile ?: "").asMaskedPhone()
                }

                "change_mobile_old_verification" -> {
                    viewModel.setRetryCount(Integer.parseInt(FormUtils.getOTPCount(args.retryCount)))
                    (args.mobile ?: "").asMaskedPhone()
                }

                else -> {
                    viewModel.setRetryCount(Integer.parseInt(FormUtils.getOTPCount(args.retryCount)))
                    (args.mobile ?: "").asMaskedPhone()
                }
            }
        }
        // This plain text is kept only for change_mobile_old_verification. Every other flow
        // rebuilds it from the edit variant so the edit link can be added.
        var maskedTextPositionLength = getString(R.string.otp_sent_on_new, maskStuff)
        var maskedIndex = maskedTextPositionLength.indexOf(maskStuff)
        var spannable = SpannableStringBuilder(maskedTextPositionLength)
        if (args.from != "change_mobile_old_verification") {
            maskedTextPositionLength = getString(
                R.string.otp_sent_on_new_edit,
                maskStuff
            )
            // The edit string must contain '(' and ')'. Each span below runs from '(' through ')'
            // inclusive, which is why one is added to the end index.
            maskedIndex = maskedTextPositionLength.indexOf(maskStuff)
            spannable = SpannableStringBuilder(maskedTextPositionLength)
            // The part in brackets is the clickable edit link
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(), R.color
                            .gray
                    )
                ),
                spannable.indexOf('('), spannable.indexOf(')') + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                spannable.indexOf('('),
                spannable.indexOf(')') + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Tapping the bracketed part pops this screen and returns to the previous destination.
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    findNavController().popBackStack()
                }
            }
            spannable.setSpan(
                clickableSpan,
                spannable.indexOf('('),
                spannable.indexOf(')') + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Gray runs from the start of the masked value to the end of the text, while bold covers
        // only the value itself. For example, with the value at index 12 and 10 characters long,
        // bold spans 12 to 22 and gray spans 12 to the end, overlapping any bracketed link.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color
                        .gray
                )
            ),
            maskedIndex, maskedTextPositionLength.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            maskedIndex,
            maskedIndex + maskStuff.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        viewDataBinding.descriptionText.text = spannable
        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // hides the tint shown on tap.
        viewDataBinding.descriptionText.movementMethod = LinkMovementMethod()
        viewDataBinding.descriptionText.highlightColor = Color.TRANSPARENT
        viewDataBinding.setOnNextClick {
            doOnNextClick()
        }
        viewDataBinding.setOnBackClick {
            findNavController().navigateUp()
        }

    }

    /**
     * Each call cancels any earlier job, then waits for the countdown and for the user's next
     * choice. Because the job is bound to the view lifecycle, destroying the view cancels both
     * waits and neither action runs. One call leads to at most one resend or one IVR request.
     */
    fun startOtpTimer() {
        otpTimerJob?.cancel()
        otpTimerJob = viewLifecycleOwner.lifecycleScope.launch {
            startTimeAndAwait()
            if (awaitResendOrCallClick()) onCallMeClick() else doOnOtpRetry()
        }
    }

    // Shows the countdown and resumes once the timer runs out
    suspend fun startTimeAndAwait(): Unit = suspendCancellableCoroutine { continuation ->
        val endTimeMillis = System.currentTimeMillis() + 120000
        // Resetting ended and the end time lets the same timer view be reused on every restart.
        // The isActive check stops a late time-up callback from resuming a cancelled or already
        // resumed wait.
        viewDataBinding.timerText.apply {
            ended = false
            setEndTime(endTimeMillis)
            visible()
            doOnTimeUP = {
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
    }

    // Resumes with true when the call option is picked and with false on resend
    suspend fun awaitResendOrCallClick(): Boolean = suspendCancellableCoroutine { continuation ->
        val onResult: (Boolean) -> Unit = { isCallRequested ->
            if (continuation.isActive) continuation.resume(isCallRequested)
        }
        // The resend chip and the link below share onResult. Only the first click resumes the
        // wait; later clicks do nothing until a new wait installs fresh listeners.
        viewDataBinding.resendChip.setOnClickListener { onResult(false) }
        // The string holds the text and the start and end of the clickable part, separated by ';'
        val parts = getString(R.string.didnt_receive_otp_resend).split(";")
        // If the resource lacks a valid start or end number, no link is shown and only the resend
        // chip can resume the wait. The numbers index into the first part, so a value like
        // text;4;9 would style characters 4 through 8.
        val start = parts.getOrNull(1)?.toIntOrNull() ?: return@suspendCancellableCoroutine
        val end = parts.getOrNull(2)?.toIntOrNull() ?: return@suspendCancellableCoroutine
        viewDataBinding.root.findViewById<android.widget.TextView>(R.id.resendView).apply {
            visible()
            val builder = SpannableStringBuilder(parts[0])
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The link colour, the click target and the bold face all cover the same start-to-end
            // range.
            builder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        onResult(true)
                    }
                },
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val font = ResourcesCompat.getFont(context, R.font.app_font_bold)
            // Falls back to a bold style when the bold app font cannot be loaded.
            builder.setSpan(
                if (font != null) TypefaceSpan(font) else StyleSpan(Typeface.BOLD),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            text = builder
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Resends the code for the current flow once the countdown has ended. Only the
     * alternate-mobile branch shows a loader here, centred at half the root layout's height, and
     * forgot_mpin also logs an analytics click. Any from value not listed, including
     * forgot_mpin_email, goes to the email recovery request.
     */
    fun doOnOtpRetry() {
        when (args.from) {
            "add_alternate_mobile_number" -> {
                val request = OtpLoginRequest()
                request.initCommonParams(requireContext(), viewModel.storageRepository)
                request.mMobileNumber = args.mobile
                request.mOrt = "altmno"
                showLoader(viewDataBinding.rootLayout, viewDataBinding.rootLayout.height / 2.0f)
                viewModel.sendOtp(request)
            }

            "change_mobile" -> {
                val request = UpdateMobileRequest()
                request.initCommonParams(requireActivity(), viewModel.storageRepository)
                request.mobileNumber = args.mobile
                request.newMobileNumber = args.newMobile
                request.type = "initiate"
                request.otpRequestType = "updtmob"
                viewModel.updateMobile(request)
            }

            "forgot_mpin" -> {
                app.ui.sendClickEventAnalytics(
                    requireActivity(),
                    null,
                    "Retry Button",
                    "clicked",
                    "On Registration Retry Button"
                )
                val request = RegisterRequest()
                request.initCommonParams(requireContext(), viewModel.storageRepository)
                request.mMobileNumber = args.mobile
                request.mOrt = "frgtmpn"
                viewModel.forgotMpin(request)
            }

            "change_mobile_old_verification" -> {
                viewModel.generateOtpForLoggedMobile(requireActivity(), "genregotp")
            }

            else -> {
                val request = ForgotMpinEmailRequest()
                request.mMobileNumber = args.mobile
                request.mOrt = "frgtmpnamem"
                request.email = args.email
                request.initCommonParams(requireContext(), viewModel.storageRepository)
                viewModel.forgotMpinEmail(request)
            }
        }
    }

    /**
     * Moves on to the next step for each flow; the response itself is not read. The
     * alternate-mobile flow posts from and mobile as the otp_verification fragment result on the
     * activity's fragment manager and then pops back, so whatever listens for that key receives
     * them.
     */
    fun doOnOtpVerified(response: OtpValidationResponse) {
        when (args.from) {
            "add_alternate_mobile_number" -> {
                getSupportFragmentManager().setFragmentResult(
                    "otp_verification",
                    bundleOf("from" to args.from, "mobile" to args.mobile)
                )
                findNavController().popBackStack()
            }

            "change_mobile" -> {
                // Stored biometric login details are cleared before the success screen opens with
                // the new number.
                viewModel.clearBiometricLoginDetails()
                findNavController().navigate(
                    OtpFragmentDirections.actionOtpFragmentToMobileNumberChangedSuccessFragment(
                        args.from,
                        args.newMobile
                    )
                )
            }

            "forgot_mpin" -> {
                // Navigates only while this screen is the current destination, so a result
                // delivered again after the first navigation is ignored.
                if (findNavController().currentDestination?.id == R.id.otpFragment) {
                    findNavController().navigate(
                        OtpFragmentDirections.actionOtpFragmentToUpdateMpinFragment(
                            true, false, args.mobile, null, null, null
                        )
                    )
                }
            }

            "forgot_mpin_email" -> {
                if (findNavController().currentDestination?.id == R.id.otpFragment) {
                    findNavController().navigate(
                        OtpFragmentDirections.actionOtpFragmentToUpdateMpinFragment(
                            true, true, args.mobile, null, null, null
                        )
                    )
                }
            }

            "change_mobile_old_verification" -> {
                // After the current number is verified, the change screen opens with change_mobile
                // and the current mobile.
                findNavController().navigate(
                    OtpFragmentDirections.actionOtpFragmentToChangeMobileNumberFragment(
                        "change_mobile",
                        args.mobile
                    )
                )
            }
        }
    }

    /**
     * Requests the IVR call for args.mobile with the frgtmpn code and the ivr channel, whatever
     * the flow.
     */
    fun onCallMeClick() {
        val request = IVRCallRequest()
        request.initCommonParams(requireContext(), viewModel.storageRepository)
        request.mMobileNumber = args.mobile
        request.mOrt = "frgtmpn"
        request.mChnl = "ivr"
        viewModel.makeIVRCall(request)
    }

    /**
     * Restarts the consent request under the same check as onViewCreated. It does nothing before
     * onViewCreated has created the client.
     */
    fun startSmsRetriever() {
        if (isNotInternationalApp()) {
            smsRetrieverClient?.startSmsUserConsent(null)
        }
    }

    /**
     * Shows the loader and then validates. The email path sends flag E with both mobile and email
     * under frgtmpnamem, while the mobile path reuses registerUsingOtp with frgtmpn.
     */
    fun verifyOtp(otp: String, isEmail: Boolean) {
        showLoader()
        if (isEmail) {
            val request = RecoveryOtpValidateRequest()
            request.initCommonParams(requireContext(), viewModel.storageRepository)
            request.mobile = args.mobile
            request.flag = "E"
            request.email = args.email
            request.otp = otp
            request.ort = "frgtmpnamem"
            viewModel.verifyOTPAlternateRecovery(request)
        } else {
            val request = OtpRegisterRequest()
            request.initCommonParams(requireContext(), viewModel.storageRepository)
            request.mMobileNumber = args.mobile
            request.mOtp = otp
            request.mOrt = "frgtmpn"
            viewModel.registerUsingOtp(request)
        }
    }

    override fun onDestroyView() {
        // This undoes the activity registration made in onViewCreated.
        requireActivity().unregisterReceiver(smsVerificationReceiver)
        super.onDestroyView()
    }

    /**
     * Removes the back-press callback created with the fragment before the SMS receiver. Setting
     * the field to null afterwards means a later call cannot unregister the same receiver twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        backPressedCallback.remove()
        // The receiver registered in onRequestPermissionsResult is on the application context
        // and is removed here.
        smsBroadCastReceiver?.let { requireActivity().applicationContext.unregisterReceiver(it) }
        smsBroadCastReceiver = null
    }

    /**
     * Built when the fragment is constructed, holding this fragment; onDestroy removes it.
     */
    private val backPressedCallback = OtpBackPressCallback(this)

    companion object {}
}
