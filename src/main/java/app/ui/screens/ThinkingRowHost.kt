/*
 * Composable holder that just renders ThinkingRow, taking no arguments.
 */
package app.ui.screens

import androidx.compose.runtime.Composable

private class ThinkingRowHost {
    @Composable
    operator fun invoke() {
        ThinkingRow()
    }
}
