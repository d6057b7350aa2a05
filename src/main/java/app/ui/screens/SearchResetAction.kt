/*
 * Restarts voice search: cancels any running job, clears the query, then starts the voice search
 * state.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState
import kotlinx.coroutines.Job

private class SearchResetAction(
    private val starter: VoiceSearchState,
    private val jobState: MutableState<Job?>,
    private val queryState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // The ?. call skips cancelling when no job is stored.
        activeJob(jobState)?.cancel()
        setQueryText(queryState, "")
        starter.start()
    }
}
