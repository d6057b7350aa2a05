/*
 * Click handler that calls go with a label captured at construction, unlike SearchSubmitLambda,
 * which reads it from a Suggestion when invoked.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState

internal class SearchSuggestionLambda(
    private val searchBar: VoiceSearchState,
    private val onSearch: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val focusState: MutableState<Boolean>,
    private val label: String,
) : Function0<Unit> {
    override fun invoke() {
        go(searchBar, onSearch, onDismiss, focusState, label)
    }
}
