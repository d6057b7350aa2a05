package app.ui.screens

import androidx.compose.runtime.Composable
import app.lifeevent.Suggestion

/** Wraps SuggestIcon composable. */
class SuggestionIconWrapper(private val suggestion: Suggestion) { @Composable operator fun invoke() { SuggestIcon(suggestion) } }
