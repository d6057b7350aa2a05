package app.ui.screens

import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState
import kotlinx.coroutines.delay

// Clears a shown error after three seconds.
suspend fun ErrorAutoClearEffect(viewModel: VoiceSearchState) {
    if (viewModel.error == null) return
    // If the calling coroutine is cancelled during this wait, the error stays shown.
    delay(3000L)
    viewModel.clearError()
}
