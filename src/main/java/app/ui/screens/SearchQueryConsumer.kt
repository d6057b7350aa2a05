/*
 * Keyboard-action handler that ignores its i2_2 scope and calls go with the voice state, both
 * callbacks, the focus state and the current query text.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState
import androidx.compose.foundation.text.KeyboardActionScope as i2_2

private class SearchQueryConsumer(
    private val queryState: MutableState<String>,
    private val jobHolder: VoiceSearchState,
    private val onQueryChange: (String) -> Unit,
    private val onSubmit: () -> Unit,
    private val focusState: MutableState<Boolean>,
) : (i2_2) -> Unit {
    override fun invoke(it: i2_2) {
        // queryState is read at action time rather than at construction, so go receives the latest
        // typed text.
        go(jobHolder, onQueryChange, onSubmit, focusState, queryState.value)
    }
}
