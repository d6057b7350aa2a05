/*
 * Selection callback that stores the chosen target in the shared state, which the clear actions
 * later reset to null.
 */
package dashboard2

import androidx.compose.runtime.MutableState
import app.lifeevent.ConvoTarget

internal class ConversationSelectHandler(private val viewModel: MutableState<ConvoTarget?>) : (ConvoTarget) -> Unit {
    override fun invoke(it: ConvoTarget) {
        viewModel.value = it
    }
}
