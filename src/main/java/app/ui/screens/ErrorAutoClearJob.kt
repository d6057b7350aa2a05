package app.ui.screens

import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState
import kotlinx.coroutines.delay

/** Coroutine that waits 3s then clears the error, if one is set. */
suspend fun errorAutoClearJob(recognizer: VoiceSearchState) {
    // With no error at start, this returns at once without waiting.
    if (recognizer.error != null) { delay(3000); recognizer.clearError() }
}
