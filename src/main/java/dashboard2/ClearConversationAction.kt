/*
 * Callback that closes the open conversation by writing null into the shared selection state.
 */
package dashboard2

import androidx.compose.runtime.MutableState
import app.lifeevent.ConvoTarget

internal class ClearConversationAction(private val viewModel: MutableState<ConvoTarget?>) : () -> Unit {
    override fun invoke() {
        viewModel.value = null
    }
}
