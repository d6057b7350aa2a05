/*
 * Collects the view model's register-screen events, passing each one to a RegisterEventCollector2
 * bound to this fragment.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

suspend fun registerEventsCollectionJob(fragment: RegisterFragment) {
    fragment.viewModel.registerScreenEventsSharedFlow.collect(
        RegisterEventCollector2(
            fragment
        )
    )
}
