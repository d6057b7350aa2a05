/*
 * Suspends while it collects the fragment's biometric prompt event flow, handing each event to a
 * BiometricPromptEventCollector for the same fragment.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

internal class BiometricEventsCollectorLambda(private val fragment: LoginFragment) {
    suspend operator fun invoke() {
        fragment.promptManager.biometricPromptEventsStateFlow.collect(BiometricPromptEventCollector(fragment))
    }
}
