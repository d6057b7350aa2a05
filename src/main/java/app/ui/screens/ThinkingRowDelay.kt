/*
 * Waits 950 ms, then sets the thinking state to 1; cancelling during the wait skips the update.
 */
package app.ui.screens

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

private class ThinkingRowDelay(
    private val thinkingState: MutableIntState,
) {
    suspend fun run() {
        delay(950)
        thinkingState.intValue = 1
    }
}
