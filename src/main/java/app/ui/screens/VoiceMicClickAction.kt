package app.ui.screens

import android.content.Context
import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState
import app.analytics.IntelligenceLogger

/** Lambda that stops listening, or logs the mic click and runs the given action. */
class VoiceMicClickAction(private val recognizer: VoiceSearchState, private val context: Context, private val onFallback: () -> Unit) : () -> Unit {
    override fun invoke() {
        // A click while listening only stops recognition, with no logging; otherwise it logs and
        // calls onFallback.
        if (recognizer.isListening) { recognizer.stop(); } else { IntelligenceLogger.logIntelligenceClick(context, "Voice Search Mic UMI_And"); onFallback() }
    }
}
