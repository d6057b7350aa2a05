/*
 * Runs the OTP resend cycle: resend options stay hidden while the fragment's countdown runs,
 * appear once it ends, and the cycle restarts after a resend or call tap.
 */
package app.sidemenu.callbacks

import android.view.View
import app.files.gone
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class OtpResendCoroutine(private val fragment: OtpFragment) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Each pass is one countdown followed by one wait for a tap, and the loop ends only when
        // the given scope is cancelled.
        while (coroutineScope.isActive) {
            val binding = fragment.viewDataBinding
            binding.callMeButton.gone()
            binding.didNotGetOtpText.gone()
            fragment.startTimeAndAwait()
            binding.timeText.gone()
            binding.callMeButton.visibility = View.VISIBLE
            binding.didNotGetOtpText.visibility = View.VISIBLE
            fragment.awaitResendOrCallClick()
        }

    }
}
