/*
 * Resets search: drops focus, cancels the pending job held in searchState, sets the query to an
 * empty string and starts the timer.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Lambda

internal class SearchFocusStartLambda(
    private val focusState: FocusManager,
    private val timer: VoiceSearchState,
    private val searchState: MutableState<Job?>,
    private val queryState: MutableState<String>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        focusState.clearFocus()
        // The safe call skips the cancel when no job is stored.
        readJob(searchState)?.cancel()
        writeQuery(queryState, "")
        timer.start()
    }
}
