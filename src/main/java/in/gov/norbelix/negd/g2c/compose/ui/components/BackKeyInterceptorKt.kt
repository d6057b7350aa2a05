package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type

/**
 * Wraps [content] in a full-size focusable box that intercepts the BACK key and calls [onBack].
 */
@Composable
fun BackKeyInterceptor(onBack: () -> Unit, content: @Composable () -> Unit) {
    // Keeps the key handler calling the latest onBack passed in.
    val currentOnBack by rememberUpdatedState(onBack)
    val focusRequester = remember { FocusRequester() }
    Box(
        Modifier
            .fillMaxSize()
            .onPreviewKeyEvent { event ->
                // Consume BACK on key up; let every other key through.
                if (event.key == Key.Back && event.type == KeyEventType.KeyUp) {
                    currentOnBack()
                    true
                } else {
                    // Returning false lets the event continue to content and other handlers.
                    false
                }
            }
            .focusRequester(focusRequester)
            .focusable()
    ) {
        content()
    }
    // Request focus once so key events reach the box; requestFocus throws
    // IllegalStateException if the node isn't attached yet.
    LaunchedEffect(Unit) {
        try {
            focusRequester.requestFocus()
        } catch (e: IllegalStateException) {
        }
    }
}
