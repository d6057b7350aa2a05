/*
 * Click action that holds a life-event suggestion, the voice search state, open and dismiss
 * callbacks and a boolean state, and passes them all to openLifeEvent.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState
import app.lifeevent.LifeEventSuggestion

class OpenLifeEventAction(
    private val item: LifeEventSuggestion,
    private val navigator: VoiceSearchState,
    private val onOpen: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openLifeEvent(
            navigator = navigator,
            onOpen = onOpen,
            onDismiss = onDismiss,
            state = state,
            item = item,
        )
    }
}
