/*
 * Runs the OTP step of account recovery through an email address or an alternate mobile number,
 * chosen by args.requestType. onViewCreated starts a coroutine that runs the resend timer and then
 * waits for a resend tap. It also builds the subtitle, starts the collector, sets the retry count,
 * and sets up SMS reading or asks for SMS permission. The next action sends a
 * RecoveryOtpValidateRequest and the resend action sends a RecoveryOtpRequest. Both use flag "E"
 * with the email or flag "M" with the alternate number. A received SMS fills in the OTP field, and
 * the receiver is unregistered either then or when the view is destroyed.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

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
import app.login.BaseFragment
import app.databinding.OtpVerificationBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RecoveryOtpRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RecoveryOtpValidateRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.utils.SmsBroadcastReceiver
import kotlinx.coroutines.suspendCancellableCoroutine
import app.sidemenu.callbacks.AccountRecoveryAlternateCollector
import app.sidemenu.callbacks.AccountRecoveryAlternateFragmentArgs
import app.files.FormUtils
import app.files.launchMain
import app.files.showLoader
import app.files.showToast
import app.files.visible
import kotlin.coroutines.resume

class AccountRecoveryAlternateFragment :
    BaseFragment<SideMenuViewModel, OtpVerificationBinding>() {

    val args: AccountRecoveryAlternateFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.otp_verification

    // Shows the resend options and suspends until one of them is clicked
    suspend fun awaitResendOrCallClick() = suspendCancellableCoroutine<Unit> { continuation ->
        viewDataBinding.helpChip.visible()
        viewDataBinding.sendChip.visible()
        viewDataBinding.sendChip.setOnClickListener {
            // The listener removes itself before resuming, so a second tap cannot resume the
            // finished continuation again, which would throw.
            viewDataBinding.sendChip.setOnClickListener(null)
            doOnOtpRetry()
            continuation.resume(Unit)
        }
    }

    override fun onViewCreated() {
        // Runs in order: resend options appear only after the timer finishes, and this coroutine
        // waits for one resend tap and then ends.
        launchMain {
            startTimeAndAwaitEnd()
            awaitResendOrCallClick()
        }

        if (args.requestType == "email") {
            val txt = getString(R.string.otp_sent_on_new, args.email)
            // The string resource yields two parts split on ';', one all digits and one the
            // message, and either order is accepted. For example, parts "10" and a message
            // highlight characters 10 through 10 plus the email length.
            var txtSplit = txt.split(";")
            var code: String
            var desc: String
            if(TextUtils.isDigitsOnly(txtSplit[0])) {
                code =txtSplit[0]
                desc =txtSplit[1]
            } else{
                desc =txtSplit[0]
                code =txtSplit[1]
            }
            var spannableString  = SpannableStringBuilder(desc)
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#01589F"))
            spannableString.setSpan(foregroundColorSpan, code.toInt(), code.toInt()+ args.email!!.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // The first '(' through the first ')' is cut out of the styled text after the
            // highlight is applied.
            var start = spannableString.indexOf('(')
            var last = spannableString.indexOf(')')
            viewDataBinding.subtitleText.text =  spannableString.replace(start, last + 1, "")
        }else{
            val alternateMContent = "+91 ".plus(args.alternateMobile)
            val txt = getString(R.string.otp_sent_on_new, alternateMContent)
            var txtSplit = txt.split(";")
            var code: String
            var desc: String
            if(TextUtils.isDigitsOnly(txtSplit[0])) {
                code =txtSplit[0]
                desc =txtSplit[1]
            } else{
                desc =txtSplit[0]
                code =txtSplit[1]
            }
            var spannableString  = SpannableStringBuilder(desc)
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#01589F"))
            // For a mobile target, the highlight spans a fixed 14 characters starting at the
            // parsed offset.
            spannableString.setSpan(foregroundColorSpan, code.toInt(), code.toInt()+14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            var start = spannableString.indexOf('(')
            var last = spannableString.indexOf(')')
            viewDataBinding.subtitleText.text =  spannableString.replace(start, last + 1, "")
        }
        // The collector runs in its own coroutine, so it does not wait behind the timer coroutine
        // started above.
        launchMain { AccountRecoveryAlternateCollector(this@AccountRecoveryAlternateFragment)() }

        viewModel.setRetryCount(FormUtils.getOTPCount(args.retryCount).toInt())

        viewDataBinding.setOnBackClick { findNavController().popBackStack() }
        viewDataBinding.setOnNextClick(::doOnNextClick)

        if (hasSMSPermission()) {
            registerSmsReceiver()
        } else {
            requestPermissions(arrayOf(
                Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS
            ), MY_PERMISSIONS_RECEIVE_SMS
            )
        }
    }

    /**
     * Non-null only while a receiver registered by this fragment is still active, so onDestroyView
     * knows whether it has to unregister one.
     */
    private var smsReceiver: SmsBroadcastReceiver? = null

    fun registerSmsReceiver() {
        val smsReceiver = SmsBroadcastReceiver()
        this.smsReceiver = smsReceiver
        // The listener is bound through the class rather than the instance; it fills the first OTP
        // that arrives and then unregisters the captured receiver, so later messages are ignored.
        SmsBroadcastReceiver.bindListener { otp ->
            viewDataBinding.otpInput.setText(otp)
            requireContext().applicationContext.unregisterReceiver(smsReceiver)
            this.smsReceiver = null
        }
        val smsFilter = IntentFilter()
        smsFilter.addAction("android.provider.Telephony.SMS_RECEIVED")
        smsFilter.addCategory("com.umang.sms.read.cat")
        // The receiver is registered on the application context, so both unregister calls use that
        // same context.
        requireContext().applicationContext.registerReceiver(smsReceiver, smsFilter)
    }

    override fun onDestroyView() {
        smsReceiver?.let { requireContext().applicationContext.unregisterReceiver(it) }
        smsReceiver = null
        super.onDestroyView()
    }

    override fun setViewClickListeners() {
    }

    fun doOnNextClick() {
        // Only a missing or wrong-length entry is rejected; any six characters are sent to the
        // server unchanged.
        if (viewDataBinding.otpInput.text.isNullOrBlank() || viewDataBinding.otpInput.text!!.length != 6) {
            showToast(R.string.invalid_otp)
        } else {
            val request = RecoveryOtpValidateRequest()
            request.initCommonParams(requireContext(), viewModel.storageRepository)
            request.otp = viewDataBinding.otpInput.text.toString()
            request.ort = "frgtmpnamem"
            request.mobile = args.mobile
            if (args.requestType == "email") {
                request.flag = "E"
                request.email = args.email
                viewModel.verifyOTPAlternateRecovery(request = request)
            } else {
                request.flag = "M"
                request.amno = args.alternateMobile
                viewModel.verifyOTPAlternateRecovery(request = request)
            }
        }
    }

    // Runs the two minute resend timer and suspends until it is up
    suspend fun startTimeAndAwaitEnd() = suspendCancellableCoroutine<Unit> { continuation ->
        val endTimeMillis = System.currentTimeMillis() + 120000
        // ended is reset before the new end time is set, and doOnTimeUP resumes the suspended
        // caller when the timer reaches its end.
        viewDataBinding.timerText.apply {
            ended = false
            setEndTime(endTimeMillis)
            visible()
            doOnTimeUP = { continuation.resume(Unit) }
        }
    }

    fun doOnOtpRetry() {
        if(args.requestType == "email") {
            // When offline, only a toast is shown and no request is sent.
            if (isNetworkConnected) {
                showLoader(viewDataBinding.rootLayout)
                val request = RecoveryOtpRequest()
                request.initCommonParams(requireContext(), viewModel.storageRepository)
                request.mobile = args.mobile
                request.ort = "frgtmpnamem"
                request.flag = "E"
                request.email = args.email
                viewModel.sendRecoveryOtpRequest(request)
            } else {
                showToast(getString(R.string.no_internet))
            }
        } else {
			if (isNetworkConnected) {
                showLoader(viewDataBinding.rootLayout)
                val request = RecoveryOtpRequest()
                request.initCommonParams(requireContext(), viewModel.storageRepository)
                request.mobile = args.mobile
                request.ort = "frgtmpnamem"
                request.flag = "M"
                request.amno = args.alternateMobile
                viewModel.sendRecoveryOtpRequest(request)
            } else {
                showToast(R.string.no_internet)
            }
        }
    }

    fun hasSMSPermission(): Boolean {
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both SMS
        // permissions are granted.
        return (ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECEIVE_SMS
        ) + ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_SMS)) == 0
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_RECEIVE_SMS) {
            // Only the first result is checked here; hasSMSPermission then confirms both
            // permissions before the receiver is registered.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (hasSMSPermission()) {
                    registerSmsReceiver()
                }
            } else {
                showToast(R.string.permission_required)
            }
        }
    }

    private companion object{
        /**
         * Request code that ties the permission result back to the SMS request made in
         * onViewCreated.
         */
        const val MY_PERMISSIONS_RECEIVE_SMS = 1
    }
}
