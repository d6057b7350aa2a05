/*
 * Keeps a question, the selected id and the selection callback, and passes them to QuestionCard
 * when invoked.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import app.lifeevent.LifeEventQuestion

/** Wraps QuestionCard composable. */
class QuestionCardWrapper(private val question: LifeEventQuestion, private val selectedId: String, private val onSelect: (String) -> Unit) {
    @Composable operator fun invoke() { QuestionCard(question, selectedId, onSelect) }
}
