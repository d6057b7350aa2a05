package app.sidemenu.callbacks

import app.files.gone
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryAlternateFragment

/** Repeatedly hides the resend controls, runs the OTP timer and waits for a resend or call click. */
internal class ResendTimerCoroutine(
    private val fragment: AccountRecoveryAlternateFragment,
) {
    suspend operator fun invoke() {
        // Never returns by itself; it ends only through cancellation or an exception.
        while (true) {
            val binding = fragment.viewDataBinding
            binding.resendButton.gone()
            binding.callMeButton.gone()
            binding.didNotGetOtpText.gone()

            // The resend controls stay hidden until the timer finishes.
            fragment.startTimeAndAwaitEnd()

            binding.timeText.gone()

            fragment.awaitResendOrCallClick()
        }
    }
}
