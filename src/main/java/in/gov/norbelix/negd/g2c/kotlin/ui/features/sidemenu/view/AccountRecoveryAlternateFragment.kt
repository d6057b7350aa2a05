/*
 * Runs the OTP step of alternate account recovery. It reads the email or alternate mobile from the
 * navigation arguments, shows where the code was sent, and sends the entered six-character code to
 * the view model for validation. Results come back on the view model's
 * alternateAccountRecoveryFlow: success opens the MPIN update screen, and a failure shows a dialog
 * or a toast. A coroutine loop switches between a 120-second countdown and waiting for a resend,
 * with resends limited by viewModel.retryCount. When both SMS permissions are held, a receiver
 * fills in the code from an incoming SMS and submits it.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.Manifest
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.files.gone
import app.files.hasSMSPermission
import app.files.removeLoader
import app.files.showLoader
import app.files.showToast
import app.files.visible
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.data.model.api.recovery_otp.RecoveryOtpValidateRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AlternateAccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RecoveryOtpRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.utils.SmsBroadcastReceiver
import `in`.gov.norbelix.negd.g2c.databinding.AccountRecoveryAlternateFragmentBinding
import kotlinx.coroutines.suspendCancellableCoroutine
import app.sidemenu.callbacks.AccountRecoveryAlternateFragmentArgs
import app.sidemenu.callbacks.AccountRecoveryDirectionsHolder.directions as AccountRecoveryAlternateFragmentDirections

class AccountRecoveryAlternateFragment :
    BaseFragment<SideMenuViewModel, AccountRecoveryAlternateFragmentBinding>() {

    val args: AccountRecoveryAlternateFragmentArgs by navArgs()
    /**
     * Holds the receiver that is registered on the application context so onDestroyView can
     * unregister it. It is set to null once unregistered, so it is not unregistered a second time.
     */
    private var registeredSmsReceiver: SmsBroadcastReceiver? = null
    override fun getLayoutId() = R.layout.account_recovery_alternate_fragment

    override fun setViewClickListeners() {
    }

    override fun onDestroyView() {
        // Unregisters on the application context because registerSmsReceiver registered it there.
        registeredSmsReceiver?.let { requireContext().applicationContext.unregisterReceiver(it) }
        registeredSmsReceiver = null
        super.onDestroyView()
    }

    override fun onViewCreated() {
        viewDataBinding.run {
            observeEvents()
            highlightOtpSentText()
            setupTimerAndResend()
            // Sets the resend budget from the navigation argument; awaitResendClick lowers it by
            // one on each accepted resend.
            viewModel.retryCount = OtpUtils.getOTPCount(args.retryCount).toInt()
            // Back returns to homeFragment and also pops every screen above it, not only this one.
            setOnBackClick { findNavController().popBackStack(R.id.homeFragment, false) }
            setOnNextClick { doOnNextClick() }

            // Without both permissions, registration waits until onRequestPermissionsResult
            // reports that they were granted.
            if (hasSMSPermission()) {
                registerSmsReceiver()
            } else {
                requestSmsPermission()
            }
        }
    }

    /**
     * Builds the validation request, using flag "E" with the email for email recovery and flag "M"
     * with the alternate mobile otherwise. The account mobile is sent in both cases, and the
     * outcome comes back through observeEvents.
     */
    fun doOnNextClick() {
        // Blank input, or input such as five digits, shows the error toast and sends nothing.
        if (viewDataBinding.l.text.isNullOrBlank() || viewDataBinding.l.text!!.length != 6) {
            showToast(R.string.error_invalid_otp)
        } else {
            val otpRequest = RecoveryOtpValidateRequest()
            otpRequest.init(context, otpRequest.dataManager)
            otpRequest.otp = viewDataBinding.l.text.toString()
            otpRequest.ort = "frgtmpnamem"
            otpRequest.mobile = args.mobile

            if (args.requestType == "email") {
                otpRequest.flag = "E"
                otpRequest.email = args.email
                viewModel.verifyOTPAlternateRecovery(otpRequest)
            } else {
                otpRequest.flag = "M"
                otpRequest.amno = args.alternateMobile
                viewModel.verifyOTPAlternateRecovery(otpRequest)
            }
        }
    }

    /**
     * Shows h and m, then suspends until a resend spends a retry or b is tapped. While retryCount
     * is 0, tapping resend only shows a toast and the wait goes on. The isActive checks make later
     * taps do nothing, because the listeners stay attached after the coroutine resumes.
     */
    suspend fun awaitResendClick() = suspendCancellableCoroutine<Boolean> { cont ->
        viewDataBinding.run {
            h.visible()
            m.visible()
            m.setOnClickListener {
                if (!cont.isActive) return@setOnClickListener
                // For example, with retryCount 2 the first resend leaves 1, the second leaves 0,
                // and a third tap only shows error_otp_retry.
                if (viewModel.retryCount > 0) {
                    viewModel.retryCount = viewModel.retryCount - 1
                    resendOtp()
                    cont.resume(true, null)
                } else {
                    showToast(R.string.error_otp_retry)
                }
            }

            b.setOnClickListener {
                if (cont.isActive) cont.resume(true, null)
            }
        }
    }

    /**
     * Asks for a fresh OTP, choosing the flag and target the same way doOnNextClick does. The
     * loader shown on g is removed in observeEvents when OnRetrySuccess or OnRetryFailure arrives.
     */
    fun resendOtp() {
        if (args.requestType == "email") {
            if (isNetworkConnected()) {
                showLoader(viewDataBinding.g)
                val recoveryOtpRequest = RecoveryOtpRequest()
                recoveryOtpRequest.init(requireContext(), viewModel.storageRepository)
                recoveryOtpRequest.mobile = args.mobile
                recoveryOtpRequest.ort = "frgtmpnamem"
                recoveryOtpRequest.flag = "E"
                recoveryOtpRequest.email = args.email
                viewModel.sendRecoveryOtpRequest(recoveryOtpRequest)
            } else {
                showToast(getString(R.string.no_internet))
            }
        } else {
            if (isNetworkConnected()) {
                showLoader(viewDataBinding.g)
                val recoveryOtpRequest = RecoveryOtpRequest()
                recoveryOtpRequest.init(requireContext(), viewModel.storageRepository)
                recoveryOtpRequest.mobile = args.mobile
                recoveryOtpRequest.ort = "frgtmpnamem"
                recoveryOtpRequest.flag = "M"
                recoveryOtpRequest.amno = args.alternateMobile
                viewModel.sendRecoveryOtpRequest(recoveryOtpRequest)
            } else {
                showToast(R.string.no_internet)
            }
        }
    }

    /**
     * Collects recovery events in launchMain and routes each kind to navigation, a dialog or a
     * toast.
     */
    fun observeEvents() {
        launchMain {
            viewModel.alternateAccountRecoveryFlow.collect { event ->
                when (event) {
                    is AlternateAccountRecoveryEvents.Success -> {
                        // On successful validation, passes the mobile and request type to the MPIN
                        // update screen.
                        val action =
                            AccountRecoveryAlternateFragmentDirections.actionAccountRecoveryAlternateFragmentToUpdateMpinFragment(
                                true,
                                false, args.mobile, args.requestType, null, null)
                        findNavController().navigate(action)

                    }
                    is AlternateAccountRecoveryEvents.Failure -> {
                        // A failed validation keeps the user on this screen, so the code can be
                        // entered again.
                        requireContext().showInfoDialog(event.msg) {}
                    }
                    is AlternateAccountRecoveryEvents.OnRetrySuccess -> {
                        showToast(event.msg)
                        removeLoader(viewDataBinding.g)
                    }
                    is AlternateAccountRecoveryEvents.OnRetryFailure -> {
                        removeLoader(viewDataBinding.g)
                        showToast(event.reason)
                    }
                }
            }
        }
    }

    /**
     * Registers a receiver for SMS_RECEIVED with the extra category set on the filter. The
     * listener is bound through the static bindListener, so whichever listener was bound last
     * handles the code. On the first code it unregisters the receiver, fills field l and submits
     * the code as if Next were tapped.
     */
    fun registerSmsReceiver() {
        val smsBroadcastReceiver = SmsBroadcastReceiver()
        SmsBroadcastReceiver.bindListener(object : SmsBroadcastReceiver.SmsCodeListener {
            override fun messageReceived(code: String) {
                requireContext().applicationContext.unregisterReceiver(smsBroadcastReceiver)
                // Clears the field only when it still refers to this receiver, so a newer
                // registration keeps its reference.
                if (registeredSmsReceiver === smsBroadcastReceiver) registeredSmsReceiver = null
                viewDataBinding.l.setText(code)
                doOnNextClick()
            }
        })
        val filter = IntentFilter()
        filter.addAction("android.provider.Telephony.SMS_RECEIVED")
        filter.addCategory("com.umang.sms.read.cat")
        requireContext().applicationContext
            .registerReceiver(smsBroadcastReceiver, filter)
        // Stored after registration so onDestroyView can undo it.
        registeredSmsReceiver = smsBroadcastReceiver
    }

    fun requestSmsPermission() {
        requestPermissions(
            arrayOf(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS),
            1
        )
    }

    /**
     * Request code 1 matches requestSmsPermission. Only the first result, for READ_SMS, is checked
     * here; hasSMSPermission then checks both permissions before the receiver is registered.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSMSPermission()) {
                        registerSmsReceiver()
                    }
                } else {
                    showToast(R.string.msg_permission_required)
                }
                return
            }
        }
    }

    /**
     * PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum equals PERMISSION_GRANTED
     * only when both permissions are granted.
     */
    fun hasSMSPermission(): Boolean = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.RECEIVE_SMS
    ) + ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.READ_SMS
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Splits the formatted text on ';' into a digit-only offset and the message, in either order.
     * It colours the target starting at that offset, then removes the first parenthesised part of
     * the message, brackets included.
     */
    fun highlightOtpSentText() {
        if (args.requestType == "email") {
            // The text holds the highlight offset and the message, separated by ';'
            val result = getString(R.string.otp_sent_on_new, args.email).split(";")
            // For example, "12;message" and "message;12" both give an offset of 12 and the text
            // "message".
            val (position, remaining) = if (TextUtils.isDigitsOnly(result[0])) {
                Pair(result[0], result[1])
            } else {
                Pair(result[1], result[0])
            }
            val spannableStringBuilder = SpannableStringBuilder(remaining)
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#01589F")),
                position.toInt(), (position.toInt() + args.email!!.length),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // indexOf returns the first bracket of each kind, and end + 1 is needed because the
            // end of replace is exclusive. The colour span stays attached to its characters as the
            // text shifts.
            val start = spannableStringBuilder.indexOf('(')
            val end = spannableStringBuilder.indexOf(')')
            viewDataBinding.k.text = spannableStringBuilder.replace(start, end + 1, "")
        } else {
            val result = getString(R.string.otp_sent_on_new, "+91 ${args.alternateMobile}").split(";")
            val (position, remaining) = if (TextUtils.isDigitsOnly(result[0])) {
                Pair(result[0], result[1])
            } else {
                Pair(result[1], result[0])
            }
            val spannableStringBuilder = SpannableStringBuilder(remaining)
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#01589F")),
                position.toInt(),
                (position.toInt() + 14),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val start = spannableStringBuilder.indexOf('(')
            val end = spannableStringBuilder.indexOf(')')
            viewDataBinding.k.text = spannableStringBuilder.replace(start, end + 1, "")
        }
    }

    /**
     * Sets view n to end 120,000 ms from now (1000 * 120) and resumes when its time-up callback
     * fires.
     */
    suspend fun startTimeAndAwaitEnd() = suspendCancellableCoroutine<Boolean> { cont ->
        val endTime = System.currentTimeMillis() + (1000 * 120)
        viewDataBinding.n.run {
            this.setEnded(false)
            setEndTime(endTime)
            visible()
            setDoOnTimeUP {
                cont.resume(true, null)
            }
        }
    }

    /**
     * Each cycle hides m, b and h before the countdown and hides n after it, so the timer and the
     * resend controls are not shown together.
     */
    fun setupTimerAndResend() {
        launchMain {
            // Alternates between the countdown and waiting for a resend or call-me click
            while (true) {
                viewDataBinding.run {
                    m.gone()
                    b.gone()
                    h.gone()
                    startTimeAndAwaitEnd()
                    n.gone()
                    awaitResendClick()
                }
            }
        }
    }
}
