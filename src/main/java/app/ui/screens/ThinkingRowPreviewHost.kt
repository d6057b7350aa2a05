/*
 * Composable holder that just renders ThinkingRowPreview, taking no arguments.
 */
package app.ui.screens

import androidx.compose.runtime.Composable

private class ThinkingRowPreviewHost {
    @Composable
    operator fun invoke() {
        ThinkingRowPreview()
    }
}
