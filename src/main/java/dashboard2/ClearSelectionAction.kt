/*
 * Callback that resets the shared selection state to null, the same write the other clear actions
 * make.
 */
package dashboard2

import androidx.compose.runtime.MutableState
import app.lifeevent.ConvoTarget

internal class ClearSelectionAction(private val viewModel: MutableState<ConvoTarget?>) : () -> Unit {
    override fun invoke() {
        viewModel.value = null
    }
}
