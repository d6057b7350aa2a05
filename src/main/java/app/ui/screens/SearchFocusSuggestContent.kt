/*
 * Composable lambda object that draws the SuggestIcon for the captured suggestion.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import app.lifeevent.Suggestion

class SearchFocusSuggestContent(
    private val state: Suggestion,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SuggestIcon(state)
    }
}
