/*
 * Callback that writes false into the shared boolean state it was given.
 */
package dashboard2

import androidx.compose.runtime.MutableState

internal class HideIntelligenceAction(private val viewModel: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        viewModel.value = false
    }
}
