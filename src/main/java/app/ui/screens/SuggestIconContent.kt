/*
 * Composable lambda that draws SuggestIcon for one suggestion, with an early skip and optional
 * trace markers around the call.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.lifeevent.Suggestion

internal class SuggestIconContent(private val state: Suggestion) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing relevant changed
        if ((changed and 0xb) == 2) {
            // Skips only when the composer also reports that it may skip; otherwise it draws even
            // with unchanged input.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Trace start and end are each guarded on their own, and the skip path returns before
        // either runs.
        if (isTraceInProgress()) {
            traceEventStart(
                -751296038,
                changed,
                -1,
                "in.gov.norbelix.negd.g2c.compose.ui.screens.SearchFocusScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchFocusScreen.kt:268)"
            )
        }
        // Passes 0 for its changed flags instead of forwarding the incoming value.
        SuggestIcon(state, composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
