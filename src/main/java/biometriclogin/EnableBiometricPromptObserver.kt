/*
 * Collects the prompt manager's biometric events on the enable screen into a
 * BiometricAuthCollector until the calling coroutine is cancelled.
 */
package biometriclogin

import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.biometriclogin.EnableBiometricLoginFragment

internal class EnableBiometricPromptObserver(
    private val fragment: EnableBiometricLoginFragment,
) {
    suspend fun observe() {
        fragment.promptManager.biometricPromptEventsStateFlow.collect(
            BiometricAuthCollector(fragment),
        )
    }
}
