/*
 * Resets the search bar when tapped. It logs the click, stops active voice recognition, cancels
 * the job held in jobState, empties the query and calls onDone.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState
import kotlinx.coroutines.Job
import app.analytics.IntelligenceLogger

/** Lambda that handles search bar click (close + clear). */
class SearchBarClickAction(private val context: Context, private val recognizer: VoiceSearchState, private val onDone: () -> Unit, private val jobState: MutableState<Job?>, private val queryState: MutableState<String>) : () -> Unit {
    override fun invoke() {
        IntelligenceLogger.logIntelligenceClick(context, "Search Bar UMI_And")
        // Only recognizer.cancel depends on isListening. The job cancel, the query reset and
        // onDone run on every tap. A null job is skipped.
        if (recognizer.isListening) recognizer.cancel(); jobState.value?.cancel(); queryState.value = ""; onDone()
    }
}
