/*
 * Holds every argument of an InputBar call and replays that call when invoked with a Composer, so
 * the bar is redrawn with the same inputs.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ContentRefreshLambda(
    private val primaryContent: () -> Unit,
    private val secondaryContent: () -> Unit,
    private val enabled: Boolean,
    private val elevation: Float,
    private val title: String,
    private val subtitle: String,
    private val trailingContent: () -> Unit,
    private val changedFlags: Int,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument passed in is unused; the captured changedFlags, with its lowest bit
     * forced on, goes through updateChangedFlags, while flags passes through as is.
     */
    override fun invoke(composer: Composer, changed: Int) {
        InputBar(
            primaryContent,
            secondaryContent,
            enabled,
            elevation,
            title,
            subtitle,
            trailingContent,
            composer,
            updateChangedFlags(changedFlags or 1),
            flags
        )
    }
}
