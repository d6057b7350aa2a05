/*
 * Collects the prompt manager's biometric prompt event flow into a SettingsEventCollector,
 * suspending until that collection ends or is cancelled.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment

class BiometricPromptCollector(private val fragment: SettingsFragment) {

    suspend operator fun invoke() {
        fragment.promptManager.biometricPromptEventsStateFlow.collect(SettingsEventCollector(fragment))
    }
}
