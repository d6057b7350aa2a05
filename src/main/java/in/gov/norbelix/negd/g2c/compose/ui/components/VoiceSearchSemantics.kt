/*
 * Gives a voice-search control a spoken label that names what a tap will do: stop while listening,
 * start otherwise.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class VoiceSearchSemantics(
    private val isListening: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = if (isListening) "Stop voice search" else "Voice search"
    }
}
