/*
 * Picks the screen for a selected target: life-event targets get the details screen, every other
 * kind gets the conversation screen by title.
 */
package dashboard2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.lifeevent.ConvoTarget
import app.ui.screens.ConversationScreen
import app.ui.screens.LifeEventDetailsScreen
import `in`.gov.norbelix.negd.g2c.compose.ui.data.ConvoKind

@Composable
internal fun ConversationContent(conversation: ConvoTarget, viewModel: MutableState<ConvoTarget?>) {
    if (conversation.kind == ConvoKind.LifeEvent) {
        // remember keyed on viewModel keeps one action instance across recompositions instead of a
        // new one each time.
        LifeEventDetailsScreen(conversation, onClose = remember(viewModel) { ClearLifeEventAction(viewModel) })
    } else {
        ConversationScreen(conversation.title, onBack = remember(viewModel) { ClearConversationAction(viewModel) })
    }
}
