/*
 * Sets the search-focus flag, waits 60 ms, then calls onFallback or requests focus.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun runFocusRequest(
    hasCallback: Boolean,
    onFallback: () -> Unit,
    focusRequester: FocusRequester,
    focusState: MutableState<Boolean>,
) {
    setSearchFocusFlag(focusState, true)
    delay(60)
    // When hasCallback is true, the focus requester is never used.
    if (hasCallback) {
        onFallback()
    } else {
        focusRequester.requestFocus()
    }
}
