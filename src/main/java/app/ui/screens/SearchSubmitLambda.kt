/*
 * Click handler that submits a chosen suggestion by passing its label to go along with the search
 * bar, the callbacks and the focus state.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.lifeevent.Suggestion
import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState

internal class SearchSubmitLambda(
    private val state: Suggestion,
    private val searchBar: VoiceSearchState,
    private val onSearch: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val focusState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // The label is read from the Suggestion at invocation, not at construction.
        go(
            searchBar,
            onSearch,
            onDismiss,
            focusState,
            state.label
        )
    }
}
