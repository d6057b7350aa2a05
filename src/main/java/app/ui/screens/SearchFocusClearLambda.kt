/*
 * Closes the search: clears focus, cancels any running search job, empties the query and then
 * starts the voice search timer.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Lambda

internal class SearchFocusClearLambda(
    private val focusState: FocusManager,
    private val timer: VoiceSearchState,
    private val searchState: MutableState<Job?>,
    private val queryState: MutableState<String>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        focusState.clearFocus()
        readSearchJob(searchState)?.cancel()
        writeSearchQuery(queryState, "")
        // The timer starts last, after the query is already empty.
        timer.start()
    }
}
