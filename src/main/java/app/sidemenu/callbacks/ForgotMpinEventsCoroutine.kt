/*
 * Suspending task that collects the OTP fragment's forgot-MPIN result flow and hands each result
 * to OtpResultCollector.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpFragment

internal class ForgotMpinEventsCoroutine(
    private val fragment: OtpFragment
) {
    internal suspend operator fun invoke() {
        fragment.viewModel.forgotMpinEventsSharedFlow.collect(OtpResultCollector(fragment))
    }
}
