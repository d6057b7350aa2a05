/*
 * Loops until the scope is cancelled: hide didNotGetOtpText, suspend until the timer finishes,
 * hide timeText, then suspend until resend is clicked and start again. Cancellation normally ends
 * the loop inside one of the suspending waits.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import app.files.gone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class OtpTimerLambda(
    private val fragment: LoginOtpFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            fragment.viewDataBinding.run {
                didNotGetOtpText.gone()
                fragment.startTimeAndAwait()
                timeText.gone()
                fragment.awaitResendClicked()
            }
        }
    }
}
