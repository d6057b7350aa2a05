package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

/**
 * Collects the OTP screen events of the fragment's view model.
 */
class OtpEventsCollector(
    private val fragment: LoginOtpFragment
) {
    /**
     * A new LoginOtpEventCollector handles the OTP screen events.
     */
    suspend operator fun invoke() {
        fragment.viewModel.otpScreenEventsSharedFlow.collect(LoginOtpEventCollector(fragment))
    }
}
