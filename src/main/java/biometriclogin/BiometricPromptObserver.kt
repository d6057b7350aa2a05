/*
 * Collects the prompt manager's biometric events into a BiometricPromptCollector, suspending until
 * the calling coroutine is cancelled.
 */
package biometriclogin

import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.biometriclogin.BiometricLoginFragment

internal class BiometricPromptObserver(
    private val fragment: BiometricLoginFragment,
) {
    suspend fun observe() {
        fragment.promptManager.biometricPromptEventsStateFlow.collect(
            BiometricPromptCollector(fragment),
        )
    }
}
