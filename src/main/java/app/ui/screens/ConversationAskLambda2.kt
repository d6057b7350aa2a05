/*
 * Keyboard-action callback that passes the text read from askState to askQuestion, then empties
 * askState.
 */
package app.ui.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList as n0_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState as e2_2
import kotlin.jvm.internal.Lambda

internal class ConversationAskLambda2(
    private val askState: MutableState<String>,
    private val chatRepository: n0_2,
    private val scope: CoroutineScope,
    private val viewModel: e2_2,
) : Lambda<Unit>(1), (KeyboardActionScope) -> Unit {
    override fun invoke(receiver: KeyboardActionScope) {
        val q = readQuery(askState)
        askQuestion(chatRepository, scope, viewModel, q)
        // The reset happens only after askQuestion returns, so the question sent is the text read
        // before it; this path does not check for blank input.
        writeQuery(askState, "")
    }
}
