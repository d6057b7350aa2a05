/*
 * Collects the fragment's biometric prompt events, handing each one to a BiometricResultHandler;
 * collectPromptEvents suspends while collection runs.
 */
package app.mpin

import `in`.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin.SetupMpinSheetDialogFragment

class BiometricEventCollector(
    private val fragment: SetupMpinSheetDialogFragment
) {
    suspend fun collectPromptEvents() {
        fragment.promptManager.biometricPromptEventsStateFlow.collect(BiometricResultHandler(fragment))
    }
}
