package totp.authsheet

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.TotpDialogBinding
import app.filter.ui.DialogShowListener
import app.login.BaseBottomSheetDialogFragment
import app.ui.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.totpauthenticator.TotpAuthenticatorSheetFragmentViewModel
import kotlinx.coroutines.launch

/**
 * TotpAuthenticatorSheetFragment is a DialogFragment that displays the TOTP authenticator sheet.
 */
class TotpAuthenticatorSheetFragment :
    BaseBottomSheetDialogFragment<TotpAuthenticatorSheetFragmentViewModel, TotpDialogBinding>() {

    /**
     * Called with totpPeriod on every dismissal: close, submit, or any other way the dialog goes
     * away.
     */
    var onClosed: (Int) -> Unit = IntNoOpCallback.DEFAULT
    var onTotpUseAction: (String) -> Unit = StringNoOpCallback.DEFAULT
    /**
     * Reported through onClosed only. The generated code's period is timerDuration in
     * onViewCreated, also 60, so keep the two equal.
     */
    private var totpPeriod = 60
    /**
     * Companion object to access the factory class for creating instances.
     */
    companion object {
        val FACTORY = TotpSheetFactory()
    }
    /**
     * The timer manager to manage the authentication time left.
     */
    private lateinit var timerManager: AuthenticatorTimerManager
    /**
     * Object animator for blinking the timer text when time is low.
     */
    private var blinkAnimator: ObjectAnimator? = null
    /**
     * Return the layout resource id.
     */
    override fun getLayoutId(): Int
        = R.layout.totp_dialog

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }

    /**
     * Perform view click listeners for the dialog.
     *
     */
    override fun setViewClickListeners() {
        with (viewDataBinding) {
            setOnCloseClick {
                dismiss()
            }

            setOnTotpClick {
                // Copies whatever the field shows, which may be the stored code from an earlier
                // run.
                AppUtils.copyToClipboard(requireActivity(), messageText.text.toString())
            }

            setOnSubmitClick {
                // The use action runs before dismiss, so onClosed fires after it.
                onTotpUseAction(messageText.text.toString())
                dismiss()
            }
        }
    }

    /**
     * Observe ViewModel events and update UI accordingly.
     *
     */
    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Observers are bound to viewLifecycleOwner, so they detach when the view is
            // destroyed.
            viewModel.generatedTotpCounterLiveData.observe(viewLifecycleOwner, ::handleTotpGeneratingFlags)
            // timerManager must already be assigned. onViewCreated does that before calling this.
            timerManager.authenticationTimeLeftLiveData.observe(viewLifecycleOwner, ::handleTimerFlags)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Uses the timerManager assigned in onViewCreated, so the view must have been created.
        timerManager.stop()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling on every path that closes the dialog.
        onClosed(totpPeriod)
    }
    /**
     * Handle the visibility and text of timer based on remaining time.
     */
    @SuppressLint("SetTextI18n")
    private fun handleTimerFlags(timeLeft: Int) {
        with(viewDataBinding) {
            // The bar's max is timerDuration (60), so timeLeft 30 fills half of it.
            progressIndicator.progress = timeLeft
            timerText.text = "${timerManager.secondsLeftText} secs."
            if (timeLeft == 0) viewModel.generateTOTP(timeInterval = totpPeriod)

            // Runs on every tick. startBlink ignores repeat calls while an animator runs.
            if (timerManager.progressPercentageLeft <= 15) {
                startBlink(timerText)
            } else {
                stopBlink(timerText)
            }
        }
    }

    /**
     * Start blinking the given view, unless it already blinks.
     */
    private fun startBlink(view: View) {
        val animator = blinkAnimator
        // Without this check each tick would start another animator on the same view.
        if (animator == null || !animator.isRunning) {
            // Fades between full and 0.1 alpha. With REVERSE and 500 ms per leg, one cycle takes 1
            // s and repeats until cancelled.
            val blink = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.1f)
            blink.duration = 500L
            blink.repeatMode = ValueAnimator.REVERSE
            blink.repeatCount = ValueAnimator.INFINITE
            blink.start()
            blinkAnimator = blink
        }
    }

    /**
     * Stop blinking and make the given view fully visible again.
     */
    private fun stopBlink(view: View) {
        // cancel leaves alpha wherever the fade stopped, so it is reset to fully visible.
        blinkAnimator?.cancel()
        view.alpha = 1.0f
    }

    /**
     * Handle the visibility and text of OTP generation based on TOTP generation result.
     */
    private fun handleTotpGeneratingFlags(flags: Pair<String, Int>?) {
        // A null result or null code clears the text.
        viewDataBinding.messageText.text = flags?.first
        // Counts down the seconds the code stays valid; at 0 handleTimerFlags asks for the next code.
        flags?.let { timerManager.start(it.second) }
    }

    /**
     * Create the dialog for the BottomSheet.
     *
     * @param savedInstanceState instance state of the fragment.
     * @return Dialog instance of the bottom sheet dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The factory's Bundle sets no FULL_SCREEN key, so its instances take the else branch.
        if (arguments?.getBoolean("FULL_SCREEN", false) == true) {
            /*
             * Set the BottomSheet to expanded and disable drag to close behavior.
             */
            val dialog: BottomSheetDialog =
                super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Starts expanded and cannot be swiped down to close.
            dialog.behavior.isDraggable = false
            return dialog
        } else {
            val dialog: BottomSheetDialog =
                super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            dialog.setOnShowListener(DialogShowListener(dialog, this, 1))
            return dialog
        }
    }

    override fun onViewCreated() {
        val timerDuration = 60
        val maxCodeLength = 6
        // Must match the period given to generateTOTP so the bar spans one full code period.
        viewDataBinding.progressIndicator.max = timerDuration
        // Created before observeEvents, which reads it.
        timerManager = AuthenticatorTimerManager()
        observeEvents()
        // Shows the last stored code until a new one arrives; empty if none was stored.
        viewDataBinding.messageText.text = viewModel.getStringSharedPref("pref_totp_last_generated_otp", "")
        if (arguments?.getString("totp_authenticator_dialog_sheet_from") == "totp_authenticator_dialog_sheet_from_web"){
            viewDataBinding.actionButton.visibility = View.VISIBLE
        } else {
            viewDataBinding.actionButton.visibility = View.GONE
        }
        // Requests 6-digit codes that change every 60 seconds.
        viewModel.generateTOTP(
            timeInterval = timerDuration,
            digits = maxCodeLength,
        )
    }
}
