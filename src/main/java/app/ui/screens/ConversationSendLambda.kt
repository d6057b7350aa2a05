/*
 * Send-button callback: when the query is not blank, it stops the voice timer and any pending
 * search job, submits the text through askQuestion and clears the query.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList as n0_2
import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.runtime.MutableState as e2_2
import kotlin.jvm.internal.Lambda

internal class ConversationSendLambda(
    private val timer: VoiceSearchState,
    private val queryState: MutableState<String>,
    private val searchState: MutableState<Job?>,
    private val chatRepository: n0_2,
    private val scope: CoroutineScope,
    private val viewModel: e2_2,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Blank or whitespace-only text does nothing, so the timer and job are left untouched.
        if (readQuery(queryState).isNotBlank()) {
            timer.cancel()
            readJob(searchState)?.cancel()
            val tq = readQuery(queryState)
            askQuestion(chatRepository, scope, viewModel, tq)
            writeQuery(queryState, "")
        }
    }
}
