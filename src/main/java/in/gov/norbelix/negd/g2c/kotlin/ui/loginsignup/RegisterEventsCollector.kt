package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

/**
 * Collects the register screen events of the OTP fragment's view model.
 */
class RegisterEventsCollector(
    private val fragment: LoginOtpFragment
) {
    suspend operator fun invoke() {
        // A new RegisterEventCollector handles the register screen events.
        fragment.viewModel.registerScreenEventsSharedFlow.collect(RegisterEventCollector(fragment))
    }
}
