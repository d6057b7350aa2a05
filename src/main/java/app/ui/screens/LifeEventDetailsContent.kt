/*
 * Renders one life event's details from an AnswerResult: a shimmer while loading, an unavailable
 * screen when empty, and the details body on success.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import `in`.gov.norbelix.negd.g2c.compose.ui.components.LifeEventDetailsShimmer
import app.lifeevent.AnswerResult
import app.lifeevent.ConvoTarget
import app.lifeevent.Empty
import app.lifeevent.Loading
import app.lifeevent.Success
import app.lifeevent.LifeEventAnswersKt.answersKey

class LifeEventDetailsContent(
    private val onBack: () -> Unit,
    private val event: ConvoTarget,
) : @Composable (AnswerResult) -> Unit {
    @Composable
    override fun invoke(result: AnswerResult) {
        // Any AnswerResult other than Loading, Empty or Success falls to the else branch and draws
        // nothing.
        when (result) {
            is Loading -> LifeEventDetailsShimmer(onBack = onBack)
            is Empty -> LifeEventUnavailable(onBack = onBack)
            is Success -> {
                val detail = result.data
                // Keyed on both the answers key and focusId, so a change in either drops the
                // body's remembered state.
                key(answersKey(detail), event.focusId) {
                    LifeEventDetailsBody(detail = detail, event = event, onBack = onBack)
                }
            }
            else -> {}
        }
    }
}
