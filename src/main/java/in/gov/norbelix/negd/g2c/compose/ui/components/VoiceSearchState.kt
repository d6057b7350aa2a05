package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Setters are internal, so only this module updates the observed state.
 */
class VoiceSearchState {
    var isListening: Boolean by mutableStateOf(false)
        internal set

    var partialText: String by mutableStateOf("")
        internal set

    var level: Float by mutableFloatStateOf(0f)
        internal set

    // Error message, or null when there is none.
    var error: String? by mutableStateOf(null)
        internal set

    var available: Boolean by mutableStateOf(true)
        internal set

    /**
     * These are no-ops until replaced, so start, stop and cancel do nothing before the state is
     * wired up.
     */
    internal var startImpl: () -> Unit = {}
    internal var stopImpl: () -> Unit = {}
    internal var cancelImpl: () -> Unit = {}

    fun start() {
        startImpl()
    }

    fun stop() {
        stopImpl()
    }

    fun cancel() {
        cancelImpl()
    }

    fun clearError() {
        error = null
    }
}
