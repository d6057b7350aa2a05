/*
 * Composable wrapper that holds an answer, its expanded flag and a toggle callback, and renders
 * that answer's AnswerBlock with them.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import app.lifeevent.AssistantAnswer

class AnswerBlockLambda(
    private val answer: AssistantAnswer,
    private val expanded: Boolean,
    private val onToggle: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        answer.AnswerBlock(expanded = expanded, onToggle = onToggle)
    }
}
