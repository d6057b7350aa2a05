package `in`.gov.norbelix.negd.g2c.compose.ui.components

import android.view.KeyEvent
import androidx.compose.runtime.State
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent

class BackKeyHandler(private val onBack: State<() -> Unit>):(ComposeKeyEvent)-> Boolean{
    // Consumes every back key event and runs the current callback on key up.
    override fun invoke(event: ComposeKeyEvent): Boolean {
        // Other keys return false, so they stay available to other handlers.
        if (event.nativeKeyEvent.keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.type == KeyEventType.KeyUp) {
            // This is read from the state at key up, so the newest callback runs without a new
            // handler.
            onBack.value()
        }
        return true
    }
}
