/*
 * Submit action that hands the query text, voice search state, callbacks and boolean state to go.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState

class SearchGoAction(
    private val query: MutableState<String>,
    private val navigator: VoiceSearchState,
    private val onGo: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The query is read on each invoke, so the latest text is sent.
        val text = query.value
        go(
            navigator = navigator,
            onGo = onGo,
            onDismiss = onDismiss,
            state = state,
            query = text,
        )
    }
}
