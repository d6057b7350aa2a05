/*
 * Callback that sets the given life-event flag state to false when invoked.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState

private class FlagClearAction(private val flagState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setLifeEventFlag(flagState, false)
    }
}
