/*
 * Sends submitted text to the chat session. The text is stored as the input, askQuestionJob is
 * launched in the scope, and that Job is kept in jobState.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList as n0_2
import androidx.compose.runtime.MutableState as e2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Lambda that submits text query to chat session. */
class SearchTextSubmitLambda(private val scope: CoroutineScope, private val inputState: MutableState<String>, private val session: n0_2, private val messages: e2_2, private val jobState: MutableState<Job?>) : (String) -> Unit {
    override fun invoke(s: String) {
        // Every submit launches a job, with no match check. askQuestionJob clears the input after
        // ask finishes. An earlier job is replaced in jobState but not cancelled.
        inputState.value = s; val job = scope.launch { askQuestionJob(s, session, scope, messages, inputState) }; jobState.value = job
    }
}
