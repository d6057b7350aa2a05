/*
 * Waits 600 ms, passes the query to ask with the session, scope and messages, then empties the
 * input.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList as n0_2
import androidx.compose.runtime.MutableState as e2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Coroutine that asks question then clears input. */
suspend fun askQuestionJob(query: String, session: n0_2, scope: CoroutineScope, messages: e2_2, inputState: MutableState<String>) {
    // If the job is cancelled during the delay, neither ask nor the input reset runs.
    delay(600); ask(session, scope, messages, query); inputState.value = ""
}
