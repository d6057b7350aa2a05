/*
 * Handles voice search cancel. It logs the click, cancels the recognizer, cancels the stored job
 * and empties the query.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState
import kotlinx.coroutines.Job
import app.analytics.IntelligenceLogger

/** Lambda that cancels listening and clears transcript and job. */
class VoiceCancelAction(private val context: Context, private val recognizer: VoiceSearchState, private val jobState: MutableState<Job?>, private val queryState: MutableState<String>) : () -> Unit {
    override fun invoke() {
        IntelligenceLogger.logIntelligenceClick(context, "Voice Search Cancel UMI_And")
        // recognizer.cancel runs even when the recognizer is not listening. The safe call skips a
        // null job.
        recognizer.cancel(); jobState.value?.cancel(); queryState.value = ""
    }
}
