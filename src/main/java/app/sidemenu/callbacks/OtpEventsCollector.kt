/*
 * Suspends while collecting the OTP screen's event flow and hands each event to an OtpFlowEmitter
 * bound to the fragment.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpFragment

internal class OtpEventsCollector(
    private val fragment: OtpFragment
) {
    suspend fun collect() {
        fragment.viewModel.otpScreenEventsSharedFlow.collect(OtpFlowEmitter(fragment))
    }
}
