/*
 * Composable holder that calls RelatedRow with the captured RelatedLink as its receiver.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import app.lifeevent.RelatedLink

private class ThinkingRowRenderer(
    private val state: RelatedLink,
) {
    @Composable
    operator fun invoke() {
        state.RelatedRow()
    }
}
