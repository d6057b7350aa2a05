/*
 * Click action for one suggestion that forwards the view model, the select and back callbacks, and
 * the navigation state to searchFocusGo. It passes only the suggestion's label, not the whole
 * suggestion.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.lifeevent.Suggestion
import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState

class SearchFocusGoAction(
    private val suggestion: Suggestion,
    private val viewModel: VoiceSearchState,
    private val onSelect: (serviceId: String) -> Unit,
    private val onBack: () -> Unit,
    private val navController: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        searchFocusGo(
            viewModel,
            onSelect,
            onBack,
            navController,
            suggestion.label,
        )
    }
}
