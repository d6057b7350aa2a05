/*
 * Callback that writes null into the shared selection state; ConversationContent passes it as the
 * life-event screen's close action.
 */
package dashboard2

import androidx.compose.runtime.MutableState
import app.lifeevent.ConvoTarget

internal class ClearLifeEventAction(private val viewModel: MutableState<ConvoTarget?>) : () -> Unit {
    override fun invoke() {
        viewModel.value = null
    }
}
