package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

/**
 * Collects the login screen events of the fragment's view model.
 */
class LoginEventsCollector(
    private val fragment: LoginFragment
) {
    /**
     * A new LoginFragmentEventCollector handles the login screen events.
     */
    suspend operator fun invoke() {
        fragment.viewModel.loginScreenEventsSharedFlow.collect(LoginFragmentEventCollector(fragment))
    }
}
