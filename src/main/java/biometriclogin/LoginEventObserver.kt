/*
 * Collects the view model's login events into a LoginEventCollector until the calling coroutine is
 * cancelled.
 */
package biometriclogin

import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.biometriclogin.BiometricLoginFragment

internal class LoginEventObserver(
    private val fragment: BiometricLoginFragment,
) {
    suspend fun observe() {
        fragment.viewModel.loginScreenEventsSharedFlow.collect(
            LoginEventCollector(fragment),
        )
    }
}
